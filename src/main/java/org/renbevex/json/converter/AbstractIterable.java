/*
 * Walks the elements of a collection given to setObject, so each collection converter shares one
 * read cursor; setObject must be called before hasNext or next.
 */
package org.renbevex.json.converter;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.renbevex.json.ParserException;

/** {@link #AbstractIterable } provides hasNext, next and remove
 * over the iterator of the {@link java.lang.Iterable } given to setObject.
 */

public abstract class AbstractIterable 
{
    /**
     * Stays null until setObject succeeds, and each later setObject call replaces it with a fresh
     * iterator.
     */
    Iterator it = null;
    
    public void setObject(Object o) throws ParserException
    {
        try
        {
            // A null argument or a non-Iterable one fails here and is reported as ParserException.
            this.it = ((Iterable) o).iterator();
        }
        catch (Exception e)
        {
            throw new ParserException();
        }
    }
    
    public boolean hasNext()
    {
        if (this.it == null) throw new NoSuchElementException();
        return this.it.hasNext();
    }
    
    public Object next()
    {
        if (this.it == null) throw new NoSuchElementException();
        return this.it.next();
    }
    
    public void remove()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
