// Shortened name of kotlinx.serialization.internal.IntSerializer: a = INSTANCE.
package v8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class J_2 {
    public static final IntSerializer a = IntSerializer.INSTANCE;
}
