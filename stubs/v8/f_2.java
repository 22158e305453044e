// Shortened name of kotlinx.serialization.internal.BooleanSerializer: a = INSTANCE.
package v8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

public final class f_2 {
    public static final KSerializer<Boolean> a = BooleanSerializer.INSTANCE;
}
