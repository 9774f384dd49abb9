package org.renbevex.json;

/**
 * Output side matching UnmarshallerInterface. Marshaller writes null as the text null.
 */
public interface MarshallerInterface {
	/**
		 * If a variable has no converter, it creates a JSONObject from his methods prefixed by "get"<br/>
		 * If a method has an Discard annotation, it is not referenced<br/>
		 * If Context is a nice, a variable with error is ignored<br/>
		 * ENG: Method for generating JSON<br/>
		 * FR: Méthode de génération de JSON
		 * @param src
		 * @return
		 * @throws ParserException
		 * @throws InstantiationException
		 * @throws IllegalAccessException
		 */
	public String marshal(Object src) throws ParserException, InstantiationException, IllegalAccessException ;
}
