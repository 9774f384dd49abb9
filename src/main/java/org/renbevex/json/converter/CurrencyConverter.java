package org.renbevex.json.converter;

import java.util.Currency;

import org.renbevex.json.ObjectConverterInterface;
import org.renbevex.json.ParserException;

/** Converter for java.util.Currency class
 * extends {@link #AbstractString} for getString method
 * implements ObjectConverterInterface for getObject method
 */

public class CurrencyConverter extends AbstractString implements ObjectConverterInterface
{

    public Object getObject(String s) throws ParserException
    {
        // Upper-casing lets "eur" match; unknown codes throw IllegalArgumentException, not
        // ParserException.
        return Currency.getInstance(s.toUpperCase());
    }
}
