// Shortened name of kotlinx.serialization.internal.StringSerializer: a = INSTANCE.
package v8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class n0_2 {
    public static final StringSerializer a = StringSerializer.INSTANCE;
}
