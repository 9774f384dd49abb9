package org.renbevex.json.converter;

import java.util.Locale;

import org.renbevex.json.ObjectConverterInterface;
import org.renbevex.json.ParserException;

/** Converter for java.util.Locale class
 * extends {@link #AbstractString} for getString method
 * implemnts ObjectConverterInterface for getObject method
 */

public class LocaleConverter extends AbstractString implements ObjectConverterInterface
{

    public Object getObject(String s) throws ParserException
    {
        // The text is split as Locale.toString() writes it, so "fr_FR" gives Locale.FRANCE.
        String[] part = s.split("_", 3);
        return new Locale(part[0], part.length > 1 ? part[1] : "", part.length > 2 ? part[2] : "");
    }
}
