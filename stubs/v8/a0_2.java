// Shortened name of kotlinx.serialization.internal.PluginExceptionsKt: i = throwMissingFieldException.
package v8;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class a0_2 {
    public static void i(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
