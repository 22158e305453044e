// Shortened name of kotlin.jvm.internal.Reflection: a = its ReflectionFactory.
package X7;

public final class Reflection {
    public static final kotlin.jvm.internal.ReflectionFactory a = new kotlin.jvm.internal.ReflectionFactory();
}
