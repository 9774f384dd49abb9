/*
 * Collects elements through add into an ArrayList, keeping add order, and returns it from
 * getObject; reading uses the inherited iterator.
 */
package org.renbevex.json.converter;

import java.util.ArrayList;

import org.renbevex.json.NotYetDefinedException;
import org.renbevex.json.SerieConverterInterface;

/** Converter for java.util.Arraylist class
 * {@link #add } {@link #getObject}
 */

public class ArrayListConverter extends AbstractIterable implements SerieConverterInterface
{
    /**
     * getObject returns this list itself, so a later add also changes what the caller already
     * holds.
     */
    private ArrayList array = new ArrayList();
    
    public void add(Object o) throws NotYetDefinedException
    {
        this.array.add(o);
    }
    
    public Object getObject() throws NotYetDefinedException
    {
        return this.array;
    }
}
