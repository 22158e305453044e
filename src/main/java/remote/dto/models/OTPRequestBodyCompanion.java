/*
 * Returns the OTPRequestBodySerializer singleton so OTPRequestBody can be serialized from its
 * class.
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class OTPRequestBodyCompanion {
    public final KSerializer<OTPRequestBody> serializer() {
        return OTPRequestBodySerializer.INSTANCE;
    }
}
