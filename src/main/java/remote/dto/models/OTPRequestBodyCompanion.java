package remote.dto.models;

import r8.KSerializer;

public final class OTPRequestBodyCompanion {
    public final KSerializer<OTPRequestBody> serializer() {
        // Always returns the shared OTPRequestBodySerializer singleton, never a new instance.
        return OTPRequestBodySerializer.INSTANCE;
    }
}
