/*
 * Reads the text true, in any letter case, as Boolean.TRUE and every other text as Boolean.FALSE,
 * so "yes" gives false.
 */
package org.renbevex.json.converter;

import org.renbevex.json.ObjectConverterInterface;
import org.renbevex.json.ParserException;

/** Converter for java.Boolean class
 * getObject and getString methods
 */

public class BooleanConverter implements ObjectConverterInterface
{

    public Object getObject(String s) throws ParserException
    {
        try
        {
            return Boolean.valueOf(s);
        }
        catch (Exception e)
        {
            throw new ParserException();
        }
    }
    
    public String getString(Object o) throws ParserException
    {
        try
        {
            // A null value throws here and is written as false.
            return o.toString();
        }
        catch (Exception e)
        {
            return "false";
        }
    }
}
