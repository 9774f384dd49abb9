package org.renbevex.json;

/**
 * Generics exceptions<br/>
 * basicly for enable <br/>
 * <code>
 *     throw new ParserException("balabala...");
 * </code>
 *
 */
public class ParserException extends Exception{
    /**
     * Base type of this package's exceptions. This form carries no message.
     */
    public ParserException() {}

    public ParserException(String message) {
        super(message);
    }
}
