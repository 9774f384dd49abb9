/*
 * Builds a Java bean from a JSON object and fills it through its public getter and setter pairs.
 * An instance of the container is created first. For each key, the getter's return type and its
 * first generic argument are read. The setter that takes exactly that type is then called with the
 * parsed value. Arrays and types that have a converter in the shared context go back through the
 * owning Unmarshaller, and any other type is parsed as a nested bean by this same method. The
 * context's nice flag decides whether a key that cannot be set is skipped or aborts the whole
 * parse.
 */
package org.renbevex.json;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Basic json parser<br/>
 * parse class composed of standard type
 *
 */
public class BeanParser implements UnmarshallerInterface {
    /**
     * The owning unmarshaller supplies the context, meaning the converter map and the nice flag,
     * and also supplies parseArray and parseList for array and collection members.
     */
    final private Unmarshaller unmarshaller;

    protected BeanParser(Unmarshaller unmarshaller) {
        this.unmarshaller = unmarshaller;
    }

    public Object unmarshal(Class container, Class serieClass, String src) throws ParserException, InstantiationException,
            IllegalAccessException, SourceFormatException {
        try {
            JSONObject json = new JSONObject(src);
            // names() is null for an empty object
            JSONArray keys = json.names();
            // The bean is created before any key is read, so an empty object such as {} returns a
            // freshly constructed instance with no setter called. The container needs a
            // constructor that newInstance can call.
            Object beanObject = container.newInstance();

            for (int i = 0; keys != null && i < keys.length(); i++) {

                try {
                    Method getter;
                    try { //essai 1
                        // For the key "firstName" this tries getFirstName first and then
                        // getfirstName. The getter is used only to learn the member's type.
                        getter = beanObject.getClass().getMethod("get" + keys.getString(i).substring(0, 1).toUpperCase() + keys.getString(i).substring(1));
                    } catch (NoSuchMethodException e) {//essai 2
                        getter = beanObject.getClass().getMethod("get" + keys.getString(i));
                    }

                    // The getter's return type decides how the value is parsed, and the setter is
                    // later looked up with that exact parameter type.
                    Class c = getter.getReturnType();
                    Class elementClass = null;
                    // Only the first type argument is kept. For example List<Integer> gives
                    // Integer as the element class, and Map<K,V> keeps only K. List<List<Integer>>
                    // gives the raw List, and a wildcard or type variable gives none.
                    Type t = getter.getGenericReturnType();
                    Type argument = null;

                    //gestion d'un type déclaré par generic:<tab>
                    if (t instanceof ParameterizedType)
                        argument = ((ParameterizedType) t).getActualTypeArguments()[0];
                    //gestion d'un type déclaré par tableau de generic: <tab>[]
                    if (t instanceof GenericArrayType) {
                        GenericArrayType gen = (GenericArrayType) t;
                        // For a getter returning List<String>[], the component type is
                        // List<String>, so String becomes the element class.
                        if (gen.getGenericComponentType() instanceof ParameterizedType)
                            argument = ((ParameterizedType) gen.getGenericComponentType()).getActualTypeArguments()[0];
                    }
                    if (argument instanceof ParameterizedType)
                        argument = ((ParameterizedType) argument).getRawType();
                    if (argument instanceof Class)
                        elementClass = (Class) argument;

                    Method setter;
                    try { //essai 1
                        // getMethod matches parameter types exactly, so a setter whose parameter
                        // type differs from the getter's return type is not found, and a
                        // NoSuchMethodException is raised for this key.
                        setter = beanObject.getClass().getMethod("set" + keys.getString(i).substring(0, 1).toUpperCase() + keys.getString(i).substring(1), c);
                    } catch (NoSuchMethodException e) {//essai 2
                        setter = beanObject.getClass().getMethod("set" + keys.getString(i), c);
                    }

                    // An array member is parsed element by element into an array of the component
                    // type, with the generic element class passed on.
                    if (c.isArray())//gestion des tableaux
                        setter.invoke(beanObject, unmarshaller.parseArray(c.getComponentType(), elementClass, json.getString(keys.getString(i))));
                    else {
                        // Converters are keyed by canonical name. For example, a java.util.List
                        // member finds the ArrayListConverter entry registered in JSONContext.
                        Class converterClass = unmarshaller.context.converter.get(c.getCanonicalName());
                        // A converter class must implement one of the two converter interfaces.
                        // Otherwise a ParserException is thrown, whatever the nice flag says.
                        if (converterClass != null)
                            if (SerieConverterInterface.class.isAssignableFrom(converterClass)) {
                                setter.invoke(beanObject, unmarshaller.parseList((SerieConverterInterface) converterClass.newInstance(), elementClass, json.getString(keys.getString(i))));
                            } else if (ObjectConverterInterface.class.isAssignableFrom(converterClass)) {
                                setter.invoke(beanObject, ((ObjectConverterInterface) converterClass.newInstance()).getObject(json.getString(keys.getString(i))));
                            } else
                                throw new ParserException();
                        else
                            setter.invoke(beanObject, unmarshal(c, elementClass, json.getString(keys.getString(i))));
                    }
                } catch (InvocationTargetException e) {
                    // In a nice context a setter that throws, a missing getter or setter, or a
                    // security error only drops this key, and the loop goes on with the next one.
                    if (!unmarshaller.context.nice) throw new SourceFormatException("InvocationTargetException : " + keys.getString(i));
                } catch (NoSuchMethodException e) {
                    if (!unmarshaller.context.nice) throw new SourceFormatException("SourceFormatException : " + keys.getString(i));
                } catch (SecurityException e) {
                    if (!unmarshaller.context.nice) throw new SourceFormatException("SecurityException : " + keys.getString(i));
                }
            }

            return beanObject;
        } catch (JSONException e) {
            // Any JSON error, including a malformed source or a key that cannot be read, becomes a
            // SourceFormatException with no message.
            throw new SourceFormatException();
        }
    }

}
