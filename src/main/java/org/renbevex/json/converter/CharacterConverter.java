package org.renbevex.json.converter;

import org.renbevex.json.ObjectConverterInterface;
import org.renbevex.json.ParserException;

/** Converter for java.Character class
 * extends {@link #AbstractString} for getString method
 * implemnts ObjectConverterInterface for getObject method
 */

public class CharacterConverter extends AbstractString implements ObjectConverterInterface
{

    public Object getObject(String s) throws ParserException
    {
       // Only the first character is kept; empty text throws ParserException.
       if (s.isEmpty()) throw new ParserException();
       return new Character(s.charAt(0));
    }
}
