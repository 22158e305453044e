package app.storage;

public final class ObjectStateI extends ServiceStateBase implements states.TicketsEmptyState {
    /**
     * No fields of its own; one shared INSTANCE covers all uses.
     */
    public static final ObjectStateI INSTANCE = new ObjectStateI();
}
