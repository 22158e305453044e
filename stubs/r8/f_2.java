// Shortened name of kotlinx.serialization.Serializable, the mark of the app's serializable classes.
package r8;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface f_2 {
}
