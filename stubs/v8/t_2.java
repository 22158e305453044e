// Shortened name of kotlinx.serialization.internal.DoubleSerializer: a = INSTANCE.
package v8;

public final class t_2 {
    public static final kotlinx.serialization.internal.DoubleSerializer a = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
}
