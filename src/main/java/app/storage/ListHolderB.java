package app.storage;

import java.util.List;

public final class ListHolderB extends ServiceStatus {
    /**
     * List kept by reference; the field is final but the list is not.
     */
    public final List items;

    public ListHolderB(List items) {
        this.items = items;
    }
}
