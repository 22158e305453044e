// Shortened name of kotlinx.serialization.internal.IntSerializer: a = INSTANCE.
package v8;

public final class J_2 {
    public static final kotlinx.serialization.internal.IntSerializer a = kotlinx.serialization.internal.IntSerializer.INSTANCE;
}
