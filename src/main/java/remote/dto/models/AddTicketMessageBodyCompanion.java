/*
 * Returns the single shared AddTicketMessageBodySerializer instance on each serializer() call.
 */
package remote.dto.models;

public final class AddTicketMessageBodyCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AddTicketMessageBodySerializer.INSTANCE;
    }
}
