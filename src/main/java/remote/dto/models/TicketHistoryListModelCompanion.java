/*
 * Returns the shared TicketHistoryListModelSerializer instance for this model.
 */
package remote.dto.models;

public final class TicketHistoryListModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TicketHistoryListModelSerializer.INSTANCE;
    }
}
