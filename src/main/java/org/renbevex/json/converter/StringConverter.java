package org.renbevex.json.converter;

import org.renbevex.json.ObjectConverterInterface;
import org.renbevex.json.ParserException;

/** Converter for java.lang.String class
 * extends {@link #AbstractString } for getString method
 * implemnts ObjectConverterInterface for getObject method
 */

public final class StringConverter extends AbstractString implements ObjectConverterInterface
{

    public Object getObject(String s) throws ParserException
    {
        // The text is returned as given, with no unescaping; null passes through unchanged.
        return s;
    }
}
