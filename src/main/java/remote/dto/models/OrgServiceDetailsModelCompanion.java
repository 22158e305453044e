/*
 * Returns OrgServiceDetailsModelSerializer's single shared instance for this model.
 */
package remote.dto.models;

public final class OrgServiceDetailsModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return OrgServiceDetailsModelSerializer.INSTANCE;
    }
}
