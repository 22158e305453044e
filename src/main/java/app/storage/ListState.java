/*
 * StateResult holding a raw List whose reference is kept as passed, not copied.
 */
package app.storage;

import java.util.List;

public final class ListState extends StateResult {
    public final List items;

    public ListState(List list) {
        this.items = (List) list;
    }
}
