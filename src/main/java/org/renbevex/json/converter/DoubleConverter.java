package org.renbevex.json.converter;

import org.renbevex.json.ObjectConverterInterface;
import org.renbevex.json.ParserException;

/** Converter for java.lang.Double class
 * extends {@link #AbstractNumber } for getString method
 * implemnts ObjectConverterInterface for getObject method
 */

public class DoubleConverter extends AbstractNumber implements ObjectConverterInterface
{

    public Object getObject(String s) throws ParserException
    {
        try
        {
            // Accepts Java forms such as "NaN" or "1e3"; null or malformed text becomes
            // ParserException.
            return new Double(s);
        }
        catch (Exception e)
        {
            throw new ParserException();
        }
    }
}
