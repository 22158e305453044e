// Shortened name of a bag of statics (not protobuf): h = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable;
// i = every given permission granted (ContextCompat.checkSelfPermission).
package androidx.datastore.preferences.protobuf;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class q0_2 {
    public static KSerializer h(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static boolean i(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }
}
