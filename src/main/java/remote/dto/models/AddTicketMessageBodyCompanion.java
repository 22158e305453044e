package remote.dto.models;

/**
 * Returns the single shared AddTicketMessageBodySerializer instance for AddTicketMessageBody.
 */
public final class AddTicketMessageBodyCompanion {
    public final r8.a serializer() {
        return AddTicketMessageBodySerializer.INSTANCE;
    }
}
