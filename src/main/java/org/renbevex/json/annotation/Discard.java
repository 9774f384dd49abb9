package org.renbevex.json.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** {@link #Discard } is the annotation to use if you don't want your attribute to be in the JSON
 * 
 * <blockquote><pre>
 * public class JSONintance{
 *          @Discard
 *          > public String forenames; 
 *          > public String name;
 * }
 * </blockquote></pre>
 * This example has &quot;{"name": "Renbevex"}&quot; in JSON instead of &quot;{"forenames":"", "name": "Renbevex"}&quot;
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface Discard
{
}
