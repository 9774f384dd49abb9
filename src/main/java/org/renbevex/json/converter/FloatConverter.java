package org.renbevex.json.converter;

import org.renbevex.json.ObjectConverterInterface;
import org.renbevex.json.ParserException;

/** Converter for java.lang.Float class
 * extends {@link #AbstractNumber } for getString method
 * implemnts ObjectConverterInterface for getObject method
 */

public class FloatConverter extends AbstractNumber implements ObjectConverterInterface
{

    public Object getObject(String s) throws ParserException
    {
        try
        {
            // Values beyond float range, such as "1e40", become Infinity; malformed text becomes
            // ParserException.
            return new Float(s);
        }
        catch (Exception e)
        {
            throw new ParserException();
        }
    }

}
