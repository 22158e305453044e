// Shortened name of kotlin.collections.CollectionsKt: p0 = toMutableList (an ArrayList).
package K7;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class k {
    private k() {
    }

    public static ArrayList p0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }
}
