package org.renbevex.json;

/**
 * Exception class for format data error<br/>
 * like a missing ','
 *
 */
public class SourceFormatException extends ParserException {
    /**
     * Signals malformed JSON or, outside a nice context, a bean key that cannot be set.
     */
    public SourceFormatException() {}

    public SourceFormatException(String message) {
        super(message);
    }
}
