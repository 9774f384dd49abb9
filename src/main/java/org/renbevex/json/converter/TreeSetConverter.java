/*
 * Collects elements into a TreeSet, which keeps them sorted and drops duplicates, so adding 3, 1,
 * 3 returns [1, 3]; elements must be comparable to each other.
 */
package org.renbevex.json.converter;

import java.util.TreeSet;

import org.renbevex.json.NotYetDefinedException;
import org.renbevex.json.SerieConverterInterface;

/** Converter for java.util.TreeSet class
 * {@link #add } {@link #getObject}
 */

public class TreeSetConverter extends AbstractIterable implements SerieConverterInterface
{
    private TreeSet tree = new TreeSet();
    
    public void add(Object o) throws NotYetDefinedException
    {
        this.tree.add(o);
    }
    
    public Object getObject() throws NotYetDefinedException
    {
        return this.tree;
    }
}
