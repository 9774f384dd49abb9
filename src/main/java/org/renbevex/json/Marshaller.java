/*
 * Turns an object graph into JSON text by recursing through marshal. Null becomes null, and arrays
 * become JSON arrays. A type whose canonical name has a converter in the context is written by
 * that converter, either as an iterated series or as a single value. Any other object becomes a
 * JSON object with one key per public no-argument getter. The context also decides, through its
 * nice flag, whether a getter that fails is skipped or stops marshalling.
 */
package org.renbevex.json;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;

import org.renbevex.json.annotation.Discard;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Marshaller implements MarshallerInterface {
    private final JSONContext context;

    protected Marshaller(JSONContext context) {
        this.context = context;
    }

    // A null source is written as the literal null. An array, primitive ones too, becomes a JSON
    // array, and each element is marshalled recursively.
    public String marshal(Object src) throws ParserException, InstantiationException, IllegalAccessException {

        if(src == null) return "null";
        if(src.getClass().isArray()) {
            StringBuilder builder = new StringBuilder("[");
            // The first element is preceded by a space and later ones by a comma. For example,
            // int[]{1,2} gives "[ 1,2]", and an empty array gives "[]".
            char leading = ' ';

            for (int i = 0; i < Array.getLength(src); i++) {
                builder.append(leading).append(marshal(Array.get(src, i)));
                leading = ',';
            }
            return  builder.append(']').toString();
        }

        // Anonymous and local classes have a null canonical name, find no entry, and are written
        // as beans. A collection with no entry of its own, such as an unmodifiable list, is
        // written through the java.util.Collection entry.
        Class converterClass = context.converter.get(src.getClass().getCanonicalName());
        // Only the exact runtime class name is looked up first. An ArrayList hits its own entry,
        // while any other Collection falls back to the generic Collection entry.
        if (converterClass == null && src instanceof Collection) converterClass = context.converter.get("java.util.Collection");

        if(converterClass != null) {
            if (SerieConverterInterface.class.isAssignableFrom(converterClass)) {
                // A new converter instance is made for each value. setObject must be called before
                // hasNext and next, which then yield the elements to marshal.
                SerieConverterInterface serie = (SerieConverterInterface) converterClass.newInstance();

                serie.setObject(src);
                StringBuilder builder = new StringBuilder("[");

                char leading = ' ';
                while(serie.hasNext()) {
                    builder.append(leading).append(marshal(serie.next()));
                    leading = ',';
                }
                return builder.toString() + ']';
            }

            else if (ObjectConverterInterface.class.isAssignableFrom(converterClass)) {
                return ((ObjectConverterInterface) converterClass.newInstance()).getString(src);
            }

            // A registered class that implements neither converter interface cannot be used to
            // marshal.
            throw new NotYetDefinedException("converter not found for " + src);
        } 

        StringBuilder builder = new StringBuilder("{");

        char leading = ' ';

        // getMethods includes inherited public methods and returns them in no fixed order, so the
        // key order in the output is not guaranteed.
        for (Method method : src.getClass().getMethods()) {
            try {
                // Only instance methods named get plus at least one more character are used,
                // except getClass and methods marked Discard. A getter that needs arguments fails
                // when invoked and is handled by the IllegalArgumentException branch.
                if (!method.getName().startsWith("get") || method.getAnnotation(Discard.class) != null || method.getName().compareTo("getClass") == 0 || (Modifier.isStatic(method.getModifiers()) || Modifier.isVolatile(method.getModifiers())) || method.getName().length() <= 3) continue;
                String value = marshal(method.invoke(src));
                // The key is the method name without get and with its first letter lower-cased.
                // For example, getFirstName gives "firstName", and getURL gives "uRL".
                builder.append(leading).append('"').append(method.getName().substring(3, 4).toLowerCase()).append(method.getName().substring(4)).append("\":").append(value);

                leading = ',';
            } catch (IllegalArgumentException e) {
                // In a nice context a getter that fails or throws is left out of the object, and
                // the separator stays unchanged.
                if (!context.nice) throw new ParserException("IllegalArgumentException : " + method.getName());
            } catch (InvocationTargetException e) {
                if (!context.nice) throw new ParserException("InvocationTargetException : " + method.getName());
            } catch (IllegalAccessException e) {
                if (!context.nice) throw e;
            }
        }

        return builder.toString() + '}';
    }
}
