// Shortened name of kotlinx.serialization.internal.StringSerializer: a = INSTANCE.
package v8;

public final class n0_2 {
    public static final kotlinx.serialization.internal.StringSerializer a = kotlinx.serialization.internal.StringSerializer.INSTANCE;
}
