/*
 * Appends each added element to a Vector, keeping add order, and returns that same Vector from
 * getObject; reading uses the inherited iterator.
 */
package org.renbevex.json.converter;

import java.util.Vector;

import org.renbevex.json.NotYetDefinedException;
import org.renbevex.json.SerieConverterInterface;

/** Converter for java.util.Vector class
 * {@link #add } {@link #getObject}
 */

public class VectorConverter extends AbstractIterable implements SerieConverterInterface
{

    Vector v=new Vector();
    
    public void add(Object o) throws NotYetDefinedException
    {
        this.v.addElement(o);
    }
    
    public Object getObject() throws NotYetDefinedException
    {
        return this.v;
    }

}
