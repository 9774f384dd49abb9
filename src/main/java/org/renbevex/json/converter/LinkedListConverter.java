/*
 * Collects elements through add into a LinkedList, keeping add order, and returns it from
 * getObject; reading uses the inherited iterator.
 */
package org.renbevex.json.converter;

import java.util.LinkedList;

import org.renbevex.json.NotYetDefinedException;
import org.renbevex.json.SerieConverterInterface;

/** Converter for java.util.LinkedList class
 * {@link #add } {@link #getObject}
 */

public class LinkedListConverter extends AbstractIterable implements SerieConverterInterface
{

    /**
     * getObject returns this list itself, so later adds show up for the caller.
     */
    LinkedList list = new LinkedList();
    
    public void add(Object o) throws NotYetDefinedException
    {
        this.list.add(o);
    }
    
    public Object getObject() throws NotYetDefinedException
    {
        return this.list;
    }
}
