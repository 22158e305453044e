// Shortened name of kotlin.jvm.internal.Reflection: factory = its ReflectionFactory.
package runtime;

import kotlin.jvm.internal.ReflectionFactory;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
