// kotlin.collections.EmptyList under an app name: EMPTY = the instance (emptyList()), what the vehicle list's empty
// step (VehiclesEmptyContinuation) shows.
package app.lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyListHolder {
    private EmptyListHolder() {
    }

    public static final List EMPTY = CollectionsKt.emptyList();
}
