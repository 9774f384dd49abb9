/*
 * Pushes each added element onto a Stack and returns that Stack from getObject, so the last
 * element added is on top.
 */
package org.renbevex.json.converter;

import java.util.Stack;

import org.renbevex.json.NotYetDefinedException;
import org.renbevex.json.SerieConverterInterface;

/** Converter for java.util.Stack class
 * {@link #add } {@link #getObject}
 */

public class StackConverter extends AbstractIterable implements SerieConverterInterface
{

    Stack stack = new Stack();
    
    public void add(Object o) throws NotYetDefinedException
    {
        // Iterating the stack still follows add order from bottom to top.
        this.stack.push(o);
    }
    
    public Object getObject() throws NotYetDefinedException
    {
        return this.stack;
    }
}
