// Shortened name of kotlin.collections.EmptyList: r = the instance (emptyList()).
package K7;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t_2 {
    private t_2() {
    }

    public static final List r = CollectionsKt.emptyList();
}
