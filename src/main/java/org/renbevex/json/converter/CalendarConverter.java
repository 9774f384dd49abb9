package org.renbevex.json.converter;

import java.text.DateFormat;
import java.util.Calendar;

import org.renbevex.json.JSONContext;
import org.renbevex.json.ObjectConverterInterface;
import org.renbevex.json.ParserException;

/** Converter for java.util.Calendar class
 * extends {@link #AbstractString} for getString method
 * implemnts ObjectConverterInterface for getObject method
 */

public class CalendarConverter extends AbstractString implements ObjectConverterInterface
{
    
    /**
     * Create a Calendar object with the locale of JSONContext
     * @param s(format: DateFormat LONG date instance) information that will be contained in the Calendar Object 
     * @return a Calendar Object with date information
     * @throws ParserException 
     */
    public Object getObject(String s) throws ParserException
    {
        try
        {
            // The Calendar takes the default time zone; only the parsing below uses the
            // JSONContext locale.
            Calendar c = Calendar.getInstance();
            // A LONG date pattern holds no time of day, so the result is set to midnight.
            c.setTime(DateFormat.getDateInstance(DateFormat.LONG,JSONContext.getLocale()).parse(s));
            return c;
        }
        catch (Exception e)
        {
            // Null or unparsable text becomes ParserException.
            throw new ParserException();
        }
    }
}
