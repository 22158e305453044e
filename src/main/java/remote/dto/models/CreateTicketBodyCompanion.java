/*
 * Exposes the CreateTicketBodySerializer singleton as the serializer for CreateTicketBody.
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class CreateTicketBodyCompanion {
    public final KSerializer serializer() {
        return CreateTicketBodySerializer.INSTANCE;
    }
}
