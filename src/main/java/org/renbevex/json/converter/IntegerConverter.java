package org.renbevex.json.converter;

import org.renbevex.json.ObjectConverterInterface;
import org.renbevex.json.ParserException;

/** Converter for java.lang.Integer class
 * extends {@link #AbstractNumber } for getString method
 * implemnts ObjectConverterInterface for getObject method
 */

public class IntegerConverter extends AbstractNumber implements ObjectConverterInterface
{

    public Object getObject(String s) throws ParserException
    {
        try
        {
            // Text outside the int range, or with a fraction such as "1.5", becomes
            // ParserException.
            return new Integer(s);
        }
        catch (Exception e)
        {
            throw new ParserException();
        }
    }
    
}
