/*
 * ActionState holding a raw List whose reference is kept as passed, not copied.
 */
package app.storage;

import java.util.List;

public final class BatchState extends ActionState {
    public final List items;

    public BatchState(List list) {
        this.items = (List) list;
    }
}
