// Shortened name of kotlinx.serialization.Serializable, the marker on the app's DTOs (their
// serializers are hand-written, so the marker carries no meaning at run time).
package r8;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface f_2 {
}
