// Shortened name of a bag of statics (not protobuf): h = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable;
// EasyPermissions': i = hasPermissions, p = requestPermissions(activity, rationale, requestCode, perms), o = onRequestPermissionsResult.
package androidx.datastore.preferences.protobuf;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class q0_2 {
    public static KSerializer h(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static boolean i(android.content.Context context, String... perms) {
        return pub.devrel.easypermissions.EasyPermissions.hasPermissions(context, perms);
    }

    public static void p(android.app.Activity host, String rationale, int requestCode, String... perms) {
        pub.devrel.easypermissions.EasyPermissions.requestPermissions(host, rationale, requestCode, perms);
    }

    public static void o(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }
}
