/*
 * Returns the shared PushTokenBodySerializer through serializer().
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class PushTokenBodyCompanion {

    public final KSerializer serializer() {
        return PushTokenBodySerializer.INSTANCE;
    }

}
