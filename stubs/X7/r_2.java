// Shortened name of kotlin.jvm.internal.Reflection's static face: a = getOrCreateKotlinClass.
package X7;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class r_2 {
    private r_2() {
    }

    public static KClass a(Class<?> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
