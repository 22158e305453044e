// Shortened name of kotlinx.serialization.internal.PluginExceptionsKt: i = throwMissingFieldException.
package v8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class a0_2 {
    public static void i(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
