/*
 * Returns the shared AppLatestVersionResultSerializer instance through serializer().
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class AppLatestVersionResultCompanion {
    public final KSerializer serializer() {
        return AppLatestVersionResultSerializer.INSTANCE;
    }
}
