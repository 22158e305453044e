/*
 * Returns the shared DriverProfileModelSerializer instance as this type's serializer.
 */
package remote.dto.models;

public final class DriverProfileModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DriverProfileModelSerializer.INSTANCE;
    }
}
