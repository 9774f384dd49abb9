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
        // The whole upper-cased text becomes the language, which Locale lower-cases again; "fr_FR"
        // is not split.
        return new Locale(s.toUpperCase());
    }
}
