/*
 * Returns the TokenLoginBodySerializer singleton used to encode and decode TokenLoginBody.
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class TokenLoginBodyCompanion {
    public final KSerializer<TokenLoginBody> serializer() {
        return TokenLoginBodySerializer.INSTANCE;
    }
}
