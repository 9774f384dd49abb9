package org.renbevex.json;

/**
 * This interface marshal and unmarshal from and to JSON<br/>
 * <code>
 *     getString(...) -> {"myVariable":value}<br/>
 *     getObject(...) -> value<br/>
 * </code>
 *
 */
public interface ObjectConverterInterface {
	/**
	 * Implementations need a public no-argument constructor, because a new instance is created for
	 * every value.
	 */
	String getString(Object obj) throws ParserException;
	Object getObject(String src) throws ParserException;
}
