/*
 * Gives access to DriverStatusModel's serializer instance through the static Companion field.
 */
package remote.dto.models;

public final class DriverStatusModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DriverStatusModelSerializer.INSTANCE;
    }
}
