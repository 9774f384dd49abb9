/*
 * Writes a number as its toString text, so Integer 42 gives 42; a null value gives the text
 * Number.NaN.
 */
package org.renbevex.json.converter;

import org.renbevex.json.ParserException;

/** {@link #AbstractNumber } implements getString method.
 */

abstract public class AbstractNumber 
{

    public String getString(Object o) throws ParserException
    {
        try
        {
            return o.toString();
        }
        catch (Exception e)
        {
            return "Number.NaN";
        }
    }
}
