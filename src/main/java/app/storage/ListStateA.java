package app.storage;

import java.util.List;

public final class ListStateA extends ServiceStateBase implements states.TicketsLoadedState {
    /**
     * The list is not copied; changes by its owner show through here.
     */
    public final List items;

    public ListStateA(List items) {
        this.items = items;
    }
}
