/*
 * Collects elements through add into an ArrayDeque and returns it from getObject, while reading
 * goes through the iterator inherited from AbstractIterable.
 */
package org.renbevex.json.converter;

import java.util.ArrayDeque;

import org.renbevex.json.NotYetDefinedException;
import org.renbevex.json.SerieConverterInterface;

/** Converter for java.util.Arraydeque class
 * {@link #add } {@link #getObject}
 */

public class ArrayDequeConverter extends AbstractIterable implements SerieConverterInterface
{
    /**
     * The same deque is returned on every call, and it rejects null elements.
     */
    ArrayDeque array = new ArrayDeque();
    
    public void add(Object o) throws NotYetDefinedException
    {
        this.array.add(o);
    }
    
    public Object getObject() throws NotYetDefinedException
    {
        return this.array;
    }
}
