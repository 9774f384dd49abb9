package org.renbevex.json.converter;

import java.text.DateFormat;

import org.renbevex.json.JSONContext;
import org.renbevex.json.ObjectConverterInterface;
import org.renbevex.json.ParserException;

/** Converter for java.util.Date class
 * extends {@link #AbstractString} for getString method
 * implements ObjectConverterInterface for getObject method
 */

public class DateConverter extends AbstractString implements ObjectConverterInterface
{

    public Object getObject(String s) throws ParserException
    {
        try
        {
            // Month names must be in the JSONContext locale's language; null or unparsable text
            // becomes ParserException.
            return  DateFormat.getDateInstance(DateFormat.LONG,JSONContext.getLocale()).parse(s);
        }
        catch (Exception e)
        {
            throw new ParserException();
        }
    }
}
