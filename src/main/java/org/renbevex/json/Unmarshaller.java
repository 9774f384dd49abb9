/*
 * Chooses how a JSON source becomes an instance of a requested class. Array classes are filled
 * element by element. A class with a converter in the context is handed to that converter.
 * Anything else goes to a BeanParser that is bound back to this unmarshaller, so bean members
 * reuse parseArray and parseList. Elements and members are parsed recursively through the same
 * dispatch.
 */
package org.renbevex.json;

import java.lang.reflect.Array;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Unmarshaller implements UnmarshallerInterface {

    protected final JSONContext context;
    private final BeanParser bean;

    protected Unmarshaller(JSONContext context) {
        this.context = context;
        bean = new BeanParser(this);
    }

    public Object unmarshal(Class container, String src) throws ParserException, InstantiationException, IllegalAccessException, SourceFormatException {
        // With no element class given, a collection target gets String elements.
        return unmarshal(container, null, src);
    }

    public Object unmarshal(Class container, Class serieClass, String src) throws ParserException, InstantiationException, IllegalAccessException, SourceFormatException {
        // Arrays are handled before the converter lookup, since an array class has no converter
        // entry of its own.
        if (container.isArray())
            return parseArray(container.getComponentType(), serieClass, src);

        Class converterClass = context.converter.get(container.getCanonicalName());
        if (converterClass != null) {
            if (SerieConverterInterface.class.isAssignableFrom(converterClass)) {
                // serieClass is the element class. For example, List with Integer parses "[1,2]"
                // into a list of two Integers.
                return parseList((SerieConverterInterface) converterClass.newInstance(), serieClass, src);
            }

            else {
                if (ObjectConverterInterface.class.isAssignableFrom(converterClass)) {
                    return ((ObjectConverterInterface) converterClass.newInstance()).getObject(src);
                }

                throw new NotYetDefinedException("Parser not found for " + container);
            }
        } 

        // Classes with no converter are parsed as beans. The source must then be a JSON object.
        return bean.unmarshal(container, serieClass, src);
    }

    protected Object parseList(SerieConverterInterface converter, Class serieClass, String src) throws ParserException, SourceFormatException, InstantiationException, IllegalAccessException {
        // A null element class means String. For example, "[\"a\",\"b\"]" becomes two strings
        // parsed by the String converter.
        Class elementClass = (serieClass == null ? String.class : serieClass);
        try {
            JSONArray json = new JSONArray(src);

            for (int i = 0; i < json.length(); i++)
                converter.add(unmarshal(elementClass, null, json.getString(i)));
            return converter.getObject();
        } catch (NotYetDefinedException e) {
            // A converter's NotYetDefinedException is rethrown as a plain ParserException that
            // keeps its message.
            throw new ParserException(e.getMessage());

        } catch (JSONException e) {
            throw new SourceFormatException(e.getMessage());
        }
    }

    protected Object parseArray(Class containerClass, Class serieClass, String src) throws ParserException, SourceFormatException, InstantiationException, IllegalAccessException {
        try {
            JSONArray json = new JSONArray(src);
            // The array is sized from the JSON length. For a primitive component such as int,
            // Array.set unwraps each parsed Integer.
            Object obj = Array.newInstance(containerClass, json.length());

            for (int i = 0; i < json.length(); i++)
                Array.set(obj, i, unmarshal(containerClass, serieClass, json.getString(i)));
            return obj;
        } catch (JSONException e) {
            throw new SourceFormatException(e.getMessage());
        }
    }

}
