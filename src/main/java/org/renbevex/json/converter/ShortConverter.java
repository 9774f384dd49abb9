package org.renbevex.json.converter;

import org.renbevex.json.ObjectConverterInterface;
import org.renbevex.json.ParserException;

/** Converter for java.lang.Short class
 * extends {@link #AbstractNumber } for getString method
 * implemnts ObjectConverterInterface for getObject method
 */

public class ShortConverter extends AbstractNumber implements ObjectConverterInterface
{

    public Object getObject(String s) throws ParserException
    {
        try
        {
            // Only -32768 to 32767 is accepted, so "40000" becomes ParserException.
            return new Short(s);
        }
        catch (Exception e)
        {
            throw new ParserException();
        }
    }

}
