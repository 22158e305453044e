/*
 * Returns the single shared AppDetailsBodySerializer instance whenever serializer() is called.
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class AppDetailsBodyCompanion {
    public final KSerializer serializer() {
        return AppDetailsBodySerializer.INSTANCE;
    }
}
