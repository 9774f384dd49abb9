package org.renbevex.json;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.renbevex.json.converter.ArrayDequeConverter;
import org.renbevex.json.converter.ArrayListConverter;
import org.renbevex.json.converter.BooleanConverter;
import org.renbevex.json.converter.CalendarConverter;
import org.renbevex.json.converter.CharacterConverter;
import org.renbevex.json.converter.CurrencyConverter;
import org.renbevex.json.converter.DateConverter;
import org.renbevex.json.converter.DoubleConverter;
import org.renbevex.json.converter.FloatConverter;
import org.renbevex.json.converter.HashSetConverter;
import org.renbevex.json.converter.IntegerConverter;
import org.renbevex.json.converter.LinkedListConverter;
import org.renbevex.json.converter.LocaleConverter;
import org.renbevex.json.converter.LongConverter;
import org.renbevex.json.converter.PriorityQueueConverter;
import org.renbevex.json.converter.ShortConverter;
import org.renbevex.json.converter.StackConverter;
import org.renbevex.json.converter.StringConverter;
import org.renbevex.json.converter.TreeSetConverter;
import org.renbevex.json.converter.VectorConverter;

@SuppressWarnings({"rawtypes", "unchecked"})
public class JSONContext {
	// Maps a canonical type name to its converter class. Every key must be a canonical name,
	// because lookups use getCanonicalName(); primitives appear as "int", "char" and so on.
	static final HashMap<String, Class> staticConverter = new HashMap<String, Class>();
	// Shared by every context, so setLocale changes date and calendar handling for all of them.
	protected static Locale locale = Locale.getDefault();
	// This runs before the static block, but the default constructor keeps a reference to the map
	// rather than a copy, so the shared context still sees every entry added below.
	static final JSONContext instance = new JSONContext();
	
	static {
        staticConverter.put("int", IntegerConverter.class);
        staticConverter.put("float", FloatConverter.class);
        staticConverter.put("long", LongConverter.class);
        staticConverter.put("boolean", BooleanConverter.class);
        staticConverter.put("double", DoubleConverter.class);
        staticConverter.put("char", CharacterConverter.class);
        staticConverter.put("short", ShortConverter.class);
		staticConverter.put(String.class.getCanonicalName(), StringConverter.class);
		staticConverter.put("java.lang.Long", LongConverter.class);
		staticConverter.put("java.lang.Integer", IntegerConverter.class);
		staticConverter.put("java.lang.Double", DoubleConverter.class);
		staticConverter.put("java.lang.Float", FloatConverter.class);
		staticConverter.put("java.lang.Boolean", BooleanConverter.class);
		staticConverter.put("java.util.Date", DateConverter.class);
		staticConverter.put("java.util.Calendar", CalendarConverter.class);
		staticConverter.put("java.util.GregorianCalendar", CalendarConverter.class);
		staticConverter.put("java.lang.Character", CharacterConverter.class);
		staticConverter.put("java.lang.Short", ShortConverter.class);
		/**
		 * Collection
		 */
		staticConverter.put("java.util.List", ArrayListConverter.class);
		// Interface names are needed because BeanParser looks up a property's declared type, while
		// Marshaller looks up the runtime class.
		staticConverter.put("java.util.Collection", ArrayListConverter.class);
		staticConverter.put("java.lang.Iterable", ArrayListConverter.class);
		staticConverter.put("java.util.ArrayList", ArrayListConverter.class);
		// A declared Set is filled through TreeSetConverter, not HashSetConverter.
		staticConverter.put("java.util.Set", TreeSetConverter.class);
		staticConverter.put("java.util.TreeSet", TreeSetConverter.class);
		staticConverter.put("java.util.SortedSet", TreeSetConverter.class);
		staticConverter.put("java.util.NavigableSet", TreeSetConverter.class);
		staticConverter.put("java.util.Queue", ArrayDequeConverter.class);
		staticConverter.put("java.util.Deque", ArrayDequeConverter.class);
		staticConverter.put("java.util.LinkedList", LinkedListConverter.class);
		staticConverter.put("java.util.ArrayDeque", ArrayDequeConverter.class);
		staticConverter.put("java.util.HashSet", HashSetConverter.class);
		staticConverter.put("java.util.PriorityQueue", PriorityQueueConverter.class);
		staticConverter.put("java.util.Stack", StackConverter.class);
		staticConverter.put("java.util.Vector", VectorConverter.class);
		/**
		 * Object spec
		 */
		staticConverter.put("java.util.Locale", LocaleConverter.class);
		staticConverter.put("java.util.Currency", CurrencyConverter.class);
    }

    /**
     * Get Static context
     * @return
     */
	public static JSONContext getInstance() {
		return instance;
	}

    /**
     * Return global locale, applied for Calendar AND Date<br/>
     * by default use Locale.getDefault();
     * @return
     */
	public static Locale getLocale() {
		return locale;
	}

    /**
     * Set global locale for Calendar and Date parseur<br/>
     * <code>
     *     JSONContext.setLocale(Locale.getDefault());
     * </code>
     * @param locale
     */
	public static void setLocale(Locale locale) {
		JSONContext.locale = locale;
	}

    /**
     * ENG: Map of variable converter<br/>
     * FR: table de correspondance des convertisseurs
     */
	protected final HashMap<String, Class> converter;
    /**
     * If context is nice, field in error are ignored<br/>
     * the static context is nice
     */
	protected final boolean nice;
    /**
     * Marshaller isn't thread safe
     */
	protected Marshaller marshaller = null;
    /**
     * Unmarshaller isn't thread safe
     */
	protected Unmarshaller unmarshaller = null;

    /**
     * Create your tweak JSON context, possibility to override static converter<br/>
     * <code>
     *     Map tmp = new HashMap();<br/>
     *     ... loop tmp.put(clazz.getCanonicalName(), clazz); ...<br/>
     *     JSONContext jsonContext = new JSONContext(ignoreErrorEnabled, tmp);<br/>
     * </code>
     * @param nice
     * @param converter
     * @throws Exception
     */
	public JSONContext(boolean nice, Map<String, Class> converter) throws Exception {
		// Works on a copy so that custom entries never reach the shared default table. Entries
		// given here replace defaults that have the same name.
		this.converter = new HashMap<String, Class>(staticConverter);
		this.nice = nice;

		try {
			this.converter.putAll(converter);
		} catch (Exception e) {
			throw e;
		}
	}

    /**
     * Create your tweak JSON context, possibility to override static converter<br/>
     * <code>
     *     JSONContext jsonContext = new JSONContext(ignoreErrorEnabled, Date.class.getCanonicalName(), MyDateConverter.class);<br/>
     * </code>
     * @param nice
     * @param elementName
     * @param converter
     * @throws Exception
     */
	public JSONContext(boolean nice, String elementName, Class converter) throws Exception {
		this.converter = new HashMap<String, Class>(staticConverter);
		this.nice = nice;

		try {

			// elementName must be a canonical name, for example Date.class.getCanonicalName(), or
			// the entry will never be looked up.
			this.converter.put(elementName, converter);
		} catch (Exception e) {
			throw e;
		}
	}
	
	// The shared context uses the default table itself, so a map changed through getConverter() on
	// it also changes what later contexts copy.
	protected JSONContext() {
		converter = staticConverter;
		nice = true;
	}

	public boolean isNice() {
		return nice;
	}

	public HashMap<String, Class> getConverter() {
		return converter;
	}

	// Created on first use and then reused. No locking is done, so concurrent first calls may each
	// build their own instance.
	public Marshaller getMarshaller() {
		if(marshaller == null)
			marshaller = new Marshaller(this);
		return marshaller;
	}

	public Unmarshaller getUnmarshaller() {
		if(unmarshaller == null)
			unmarshaller = new Unmarshaller(this);
		return unmarshaller;
	}
}
