package org.renbevex.json;

import java.util.Iterator;

/**
 * This interface marshal and unmarshal from and to JSON<br/>
 * <code>
 *     [element1,element2,...]
 * </code>
 *
 */
public interface SerieConverterInterface extends Iterator<Object>{
	/**
	 * Marshalling calls setObject and then iterates. Unmarshalling calls add once per element and
	 * then getObject. Each use gets a fresh instance.
	 */
	void setObject(Object s) throws ParserException;
	void add(Object o) throws NotYetDefinedException;
	Object getObject() throws NotYetDefinedException;
}
