/*
 * Collects elements through add into a HashSet and returns it from getObject; equal elements are
 * kept once, so adding 1, 1, 2 leaves two.
 */
package org.renbevex.json.converter;

import java.util.HashSet;

import org.renbevex.json.NotYetDefinedException;
import org.renbevex.json.SerieConverterInterface;

/** Converter for java.util.HashSet class
 * {@link #add } {@link #getObject}
 */

public class HashSetConverter extends AbstractIterable implements SerieConverterInterface
{
    HashSet hash = new HashSet();
    
    public void add(Object o) throws NotYetDefinedException
    {
        this.hash.add(o);
    }
    
    public Object getObject() throws NotYetDefinedException
    {
        return this.hash;
    }
}
