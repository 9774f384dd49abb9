/*
 * Tests the marshaller from JSONContext.getInstance() on plain values, arrays, collections, beans,
 * primitive arrays and Calendar output. Bean output is parsed back with org.json rather than
 * compared as text. The failing-getter case also builds a context with false as its first argument
 * and expects that context to throw where the shared instance does not.
 */
package org.renbevex.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.renbevex.json.converter.CalendarConverter;

public class MarshallerTest {
	/**
	 * The nice marshaller is expected to output only name, giving length 1, while it meets a
	 * throwing getter and a getter that takes an argument.
	 */
	public static class Failing {
		public String getName() { return "x"; }
		public String getBoom() { throw new IllegalStateException(); }
		public int getTwice(int x) { return 2 * x; }
	}

	@Test
	public void marshalsValuesAndBeans() throws Exception {
		Marshaller marshaller = JSONContext.getInstance().getMarshaller();
		// The expected text fixes the format: the array opens with "[ ", elements are separated by
		// commas with no spaces, char, Locale and Currency are written as quoted strings, and both
		// a mutable and an unmodifiable list become nested arrays.
		assertEquals("[ null,1,2.5,true,\"c\",\"say \\\"hi\\\"\",\"fr_FR\",\"EUR\",[ 1,2],[ 3]]", marshaller.marshal(new Object[] {
				null, 1, 2.5, true, 'c', "say \"hi\"", Locale.FRANCE, Currency.getInstance("EUR"), new ArrayList<Integer>(Arrays.asList(1, 2)),
				Collections.unmodifiableList(Arrays.asList(3))}));

		Beans.Person person = new Beans.Person();
		// The name holds a backslash and a newline, so reading it back through JSONObject checks
		// that both are escaped.
		person.setName("Ann\\\n");
		person.setAge(31);
		person.setAddress(new Beans.Address());
		person.getAddress().setCity("Lyon");
		// The same Address instance is both address and the only element of homes, and both paths
		// must give city Lyon.
		person.setHomes(new Beans.Address[] {person.getAddress()});
		JSONObject json = new JSONObject(marshaller.marshal(person));
		assertEquals("Ann\\\n", json.getString("name"));
		assertEquals(31, json.getInt("age"));
		assertEquals("Lyon", json.getJSONObject("address").getString("city"));
		assertEquals("Lyon", json.getJSONArray("homes").getJSONObject(0).getString("city"));
		assertFalse(json.has("secret"));
	}

	@Test
	public void failingGettersAreLeftOutWhenNiceAndThrowWhenStrict() throws Exception {
		JSONObject json = new JSONObject(JSONContext.getInstance().getMarshaller().marshal(new Failing()));
		assertEquals("x", json.getString("name"));
		assertEquals(1, json.length());
		try {
			// With false as the first argument, the throwing getter must surface as
			// ParserException; returning normally reaches fail().
			new JSONContext(false, "unused", Object.class).getMarshaller().marshal(new Failing());
			fail();
		} catch (ParserException e) {
		}
	}

	@Test
	public void marshalsPrimitiveArrays() throws Exception {
		assertEquals("[ 1,2]", JSONContext.getInstance().getMarshaller().marshal(new int[] {1, 2}));
	}

	@Test
	public void writesCalendarThroughItsConverter() throws Exception {
		Calendar calendar = Calendar.getInstance();
		String out = JSONContext.getInstance().getMarshaller().marshal(calendar);
		// The output must equal CalendarConverter.getString, and parsing it as a one-element JSON
		// array must yield calendar.toString(), so the converter writes that string quoted.
		assertEquals(new CalendarConverter().getString(calendar), out);
		assertEquals(calendar.toString(), new JSONArray("[" + out + "]").getString(0));
	}
}
