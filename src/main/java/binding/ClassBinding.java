/*
 * Runtime-retained annotation naming a class, with nullSafe defaulting to true.
 */
package binding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassBinding {

    Class value();

    boolean nullSafe() default true;

}
