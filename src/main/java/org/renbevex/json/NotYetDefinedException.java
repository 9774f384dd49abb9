/*
 * A ParserException raised when a registered converter fits neither converter interface.
 */
package org.renbevex.json;

public class NotYetDefinedException extends ParserException{
    public NotYetDefinedException() {}

    public NotYetDefinedException(String message) {
        super(message);
    }
}
