package org.renbevex.json.converter;

import org.json.JSONObject;
import org.renbevex.json.ParserException;

/** {@link #AbstractString } implements getString method: returns the value between
 *  quotemarks, with inner quotemarks, backslashes and control characters escaped.
 */

public abstract class AbstractString
{

    public String getString(Object o) throws ParserException
    {
        try
        {
            // Escaped as JSON requires, so say "hi" is written as "say \"hi\"".
            return JSONObject.quote(o.toString());
        }
        catch (Exception e)
        {
            // A null value gives an empty string, without quote marks.
            return "";
        }

    }
}
