/*
 * Returns the shared OrganizationModelSerializer instance, the one serializer used for
 * OrganizationModel.
 */
package remote.dto.models;

public final class OrganizationModelCompanion {
    public OrganizationModelCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return OrganizationModelSerializer.INSTANCE;
    }
}
