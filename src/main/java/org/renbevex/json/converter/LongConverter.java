package org.renbevex.json.converter;

import org.renbevex.json.ObjectConverterInterface;
import org.renbevex.json.ParserException;

/** Converter for java.lang.Long class
 * extends {@link #AbstractNumber } for getString method
 * implemnts ObjectConverterInterface for getObject method
 */

public class LongConverter extends AbstractNumber implements ObjectConverterInterface
{

    public Object getObject(String s) throws ParserException
    {
        try
        {
            // Text outside the long range, or with a fraction such as "1.5", becomes
            // ParserException.
            return new Long(s);
        }
        catch (Exception e)
        {
            throw new ParserException();
        }
    }
    
}
