/*
 * Returns the single shared LoginCheckBodySerializer.INSTANCE instead of creating a serializer per
 * call.
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class LoginCheckBodyCompanion {
    public final KSerializer serializer() {
        return LoginCheckBodySerializer.INSTANCE;
    }
}
