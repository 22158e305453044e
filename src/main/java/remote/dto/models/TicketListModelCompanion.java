package remote.dto.models;

import r8.KSerializer;

public final class TicketListModelCompanion {
    /**
     * Always returns the shared TicketListModelSerializer singleton, never a new instance.
     */
    public final KSerializer<TicketListModel> serializer() {
        return TicketListModelSerializer.INSTANCE;
    }
}
