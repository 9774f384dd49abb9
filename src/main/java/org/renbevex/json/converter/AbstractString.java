package org.renbevex.json.converter;

import org.renbevex.json.ParserException;

/** {@link #AbstractString } implements getString method: returns the value between
 *  quotemarks, with inner quotemarks escaped.
 */

public abstract class AbstractString
{

    public String getString(Object o) throws ParserException
    {
        try
        {
            // Only double quotes are escaped, so say "hi" is written as "say \"hi\"".
            return '"' + o.toString().replace("\"", "\\\"") + '"';
        }
        catch (Exception e)
        {
            // A null value gives an empty string, without quote marks.
            return "";
        }

    }
}
