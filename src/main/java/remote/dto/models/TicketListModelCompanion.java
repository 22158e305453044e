/*
 * Returns TicketListModelSerializer.INSTANCE as the serializer for TicketListModel.
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class TicketListModelCompanion {
    public final KSerializer serializer() {
        return TicketListModelSerializer.INSTANCE;
    }
}
