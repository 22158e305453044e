// Shortened name of a bag of statics (not protobuf): h = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable.
package androidx.datastore.preferences.protobuf;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class q0_2 {
    public static KSerializer h(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
