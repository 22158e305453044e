package remote.dto.models;

import r8.KSerializer;

public final class CreateTicketBodyCompanion {
    public final KSerializer<CreateTicketBody> serializer() {
        // Always returns the shared CreateTicketBodySerializer singleton, never a new instance.
        return CreateTicketBodySerializer.INSTANCE;
    }
}
