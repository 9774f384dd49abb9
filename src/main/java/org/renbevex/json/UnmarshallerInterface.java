package org.renbevex.json;

/**
 * Implemented by Unmarshaller, which dispatches by type, and by BeanParser, which handles only
 * beans and calls back into Unmarshaller for each property.
 */
public interface UnmarshallerInterface {
	/**
		 * Generic implementation of parser<br/>
		 * A class with a converter in the context is parsed by it:<br/>
		 * <ul><code>
		 *     <li>ObjectConverterInterface: the converter builds the object from the source</li>
		 *     <li>SerieConverterInterface: the source is a JSON array, each element is parsed to serieClass (String by default)</li>
		 * </code></ul>
		 * An array class is parsed element by element from a JSON array<br/>
		 * Any other class is parsed as a java bean, through its getters and setters, support recursive process<br/>
		 *
		 * @param container
		 * @param serieClass
		 * @param src
		 * @return
		 * @throws InstantiationException
		 * @throws ParserException
		 * @throws SourceFormatException
		 */
	Object unmarshal(Class container, Class serieClass, String src) throws ParserException, InstantiationException, IllegalAccessException, SourceFormatException;
}
