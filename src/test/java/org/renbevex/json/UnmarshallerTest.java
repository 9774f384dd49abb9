/*
 * Tests the unmarshaller on plain values, primitive arrays, Locale and nested beans, and checks
 * that element classes are taken from getters' generic types. It also covers key names used as
 * written, nice versus strict handling of bad keys and truncated input, custom converters kept per
 * context, a converter class of neither kind, and dates read in JSONContext's static locale.
 * Contexts built with false as their first argument are the strict ones that the tests expect
 * errors from, while getInstance() skips bad keys.
 */
package org.renbevex.json;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.renbevex.json.converter.AbstractString;

public class UnmarshallerTest {
	/**
	 * Covers a typed list, an array of typed lists, a raw list and a list of lists.
	 */
	public static class Generics {
		private List<Integer> numbers;
		private List<Long>[] groups;
		private List raw;
		private List<List<Integer>> nested;

		public List<Integer> getNumbers() { return numbers; }
		public void setNumbers(List<Integer> numbers) { this.numbers = numbers; }
		public List<Long>[] getGroups() { return groups; }
		public void setGroups(List<Long>[] groups) { this.groups = groups; }
		public List getRaw() { return raw; }
		public void setRaw(List raw) { this.raw = raw; }
		public List<List<Integer>> getNested() { return nested; }
		public void setNested(List<List<Integer>> nested) { this.nested = nested; }
	}

	/**
	 * Accessors named getcity and setcity match the key city only as written, which
	 * fallsBackToTheKeyAsWritten relies on.
	 */
	public static class LowerCase {
		private String city;

		public String getcity() { return city; }
		public void setcity(String city) { this.city = city; }
	}

	/**
	 * Upper upper-cases any source string, and registering it under String's canonical name
	 * changes String reading in that context alone.
	 */
	public static class Upper extends AbstractString implements ObjectConverterInterface {
		public Object getObject(String src) { return src.toUpperCase(); }
	}

	/**
	 * Escaped quotes inside name plus a nested object and an array of objects exercise the same
	 * paths that the Person bean needs.
	 */
	private static final String PERSON = "{\"name\":\"say \\\"hi\\\"\",\"age\":31,\"tags\":[\"a\",\"b\"],"
			+ "\"address\":{\"city\":\"Lyon\"},\"homes\":[{\"city\":\"Nice\"}]}";

	@Test
	public void unmarshalsValuesAndBeans() throws Exception {
		Unmarshaller unmarshaller = JSONContext.getInstance().getUnmarshaller();
		assertEquals(7, unmarshaller.unmarshal(Integer.class, "7"));
		// The cast only succeeds if a primitive int[] comes back rather than Integer[].
		assertArrayEquals(new int[] {4, 5}, (int[]) unmarshaller.unmarshal(int[].class, "[4,5]"));
		assertEquals(Locale.FRANCE, unmarshaller.unmarshal(Locale.class, "fr_FR"));

		Beans.Person person = (Beans.Person) unmarshaller.unmarshal(Beans.Person.class, PERSON);
		assertEquals("say \"hi\"", person.getName());
		assertEquals(31, person.getAge());
		assertEquals(Arrays.asList("a", "b"), person.getTags());
		assertEquals("Lyon", person.getAddress().getCity());
		assertEquals("Nice", person.getHomes()[0].getCity());
	}

	@Test
	public void elementClassComesFromTheGettersGenericType() throws Exception {
		Generics generics = (Generics) JSONContext.getInstance().getUnmarshaller().unmarshal(Generics.class,
				"{\"numbers\":[1,2],\"groups\":[[3],[4,5]],\"raw\":[6],\"nested\":[[7]]}");
		assertEquals(Arrays.asList(1, 2), generics.getNumbers());
		// groups[1] must hold Long values, so the component type List<Long> of the array supplies
		// the element class.
		assertEquals(Arrays.asList(4L, 5L), generics.getGroups()[1]);
		// raw has no type argument and nested's inner list gets none, so 6 and 7 come back as the
		// strings "6" and "7", while numbers gets Integer.
		assertEquals(Arrays.asList("6"), generics.getRaw());
		assertEquals(Arrays.asList(Arrays.asList("7")), generics.getNested());
	}

	@Test
	public void fallsBackToTheKeyAsWritten() throws Exception {
		LowerCase bean = (LowerCase) JSONContext.getInstance().getUnmarshaller().unmarshal(LowerCase.class, "{\"city\":\"Lyon\"}");
		assertEquals("Lyon", bean.getcity());
	}

	@Test
	public void niceSkipsBadKeysStrictNamesThem() throws Exception {
		Beans.Person person = (Beans.Person) JSONContext.getInstance().getUnmarshaller().unmarshal(Beans.Person.class,
				"{\"boom\":\"x\",\"unknown\":1,\"age\":31}");
		assertEquals(31, person.getAge());

		// Each bad key must raise SourceFormatException whose message ends with " : " followed by
		// that key.
		Unmarshaller strict = new JSONContext(false, new HashMap<String, Class>()).getUnmarshaller();
		for (String key : new String[] {"boom", "unknown"}) {
			try {
				strict.unmarshal(Beans.Person.class, "{\"" + key + "\":\"x\"}");
				fail(key);
			} catch (SourceFormatException e) {
				assertTrue(e.getMessage().endsWith(" : " + key));
			}
		}
		// Input cut off after a key must fail in both the nice and the strict unmarshaller.
		for (Unmarshaller unmarshaller : new Unmarshaller[] {JSONContext.getInstance().getUnmarshaller(), strict}) {
			try {
				unmarshaller.unmarshal(Beans.Person.class, "{\"name\":");
				fail();
			} catch (SourceFormatException e) {
			}
		}
	}

	@Test
	public void customConvertersStayInTheirContext() throws Exception {
		Map<String, Class> converters = new HashMap<String, Class>();
		converters.put(String.class.getCanonicalName(), Upper.class);
		// Both constructor forms, a map and a single name/class pair, install Upper, while the
		// shared instance still returns abc unchanged afterwards.
		assertEquals("ABC", new JSONContext(true, converters).getUnmarshaller().unmarshal(String.class, "abc"));
		assertEquals("ABC", new JSONContext(false, String.class.getCanonicalName(), Upper.class).getUnmarshaller().unmarshal(String.class, "abc"));
		assertEquals("abc", JSONContext.getInstance().getUnmarshaller().unmarshal(String.class, "abc"));
	}

	@Test
	public void converterOfNeitherKindIsReportedAsParserException() throws Exception {
		// Object is registered for Integer, and reading the Integer element class of this List
		// must fail with exactly ParserException; the getClass check rules out any subclass of it.
		Unmarshaller unmarshaller = new JSONContext(false, "java.lang.Integer", Object.class).getUnmarshaller();
		try {
			unmarshaller.unmarshal(List.class, Integer.class, "[1]");
			fail();
		} catch (ParserException e) {
			assertEquals(ParserException.class, e.getClass());
		}
	}

	@Test
	public void datesAreReadInTheContextLocale() throws Exception {
		// Expected is local midnight on that day in the default time zone.
		Date expected = new GregorianCalendar(2026, Calendar.DECEMBER, 17).getTime();
		Unmarshaller unmarshaller = JSONContext.getInstance().getUnmarshaller();
		// The locale is static on JSONContext, so it is saved here and restored in finally, which
		// keeps other tests unaffected.
		Locale saved = JSONContext.getLocale();
		try {
			JSONContext.setLocale(Locale.US);
			assertEquals(expected, unmarshaller.unmarshal(Date.class, "December 17, 2026"));
			JSONContext.setLocale(Locale.FRANCE);
			// After switching to FRANCE, the French form must give the same instant for both Date
			// and Calendar targets.
			assertEquals(expected, unmarshaller.unmarshal(Date.class, "17 décembre 2026"));
			assertEquals(expected, ((Calendar) unmarshaller.unmarshal(Calendar.class, "17 décembre 2026")).getTime());
		} finally {
			JSONContext.setLocale(saved);
		}
	}
}
