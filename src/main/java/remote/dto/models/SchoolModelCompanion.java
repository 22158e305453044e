/*
 * Returns the shared SchoolModelSerializer instance as this type's serializer.
 */
package remote.dto.models;

public final class SchoolModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SchoolModelSerializer.INSTANCE;
    }
}
