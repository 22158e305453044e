package app.storage;

import java.util.List;

public final class ListHolderA extends ListStateBase {
    /**
     * Stored by reference, not copied; later edits to the list show here.
     */
    public final List items;

    public ListHolderA(List items) {
        this.items = items;
    }
}
