// Shortened name of androidx.datastore.preferences.core.PreferencesKt: j = edit.
package b2;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    public static Object j(DataStore dataStore, Function2 transform, Continuation continuation) {
        return PreferencesKt.edit(dataStore, transform, continuation);
    }
}
