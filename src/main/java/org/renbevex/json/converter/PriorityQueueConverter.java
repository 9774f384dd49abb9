/*
 * Collects elements into a PriorityQueue and returns it from getObject; the elements must be
 * comparable to each other.
 */
package org.renbevex.json.converter;

import java.util.PriorityQueue;

import org.renbevex.json.NotYetDefinedException;
import org.renbevex.json.SerieConverterInterface;

/** Converter for java.util.PriorityQueue class
 * {@link #add } {@link #getObject}
 */

public class PriorityQueueConverter extends AbstractIterable implements SerieConverterInterface
{

    PriorityQueue queue = new PriorityQueue();
    
    public void add(Object o) throws NotYetDefinedException
    {
        // The smallest element becomes the head, so adding 3, 1, 2 puts 1 first; a null element
        // throws NullPointerException.
        this.queue.add(o);
    }
    
    public Object getObject() throws NotYetDefinedException
    {
        return this.queue;
    }
}
