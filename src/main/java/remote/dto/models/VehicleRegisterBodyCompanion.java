/*
 * Supplies VehicleRegisterBody's serializer by returning the single VehicleRegisterBodySerializer
 * instance.
 */
package remote.dto.models;

public final class VehicleRegisterBodyCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return VehicleRegisterBodySerializer.INSTANCE;
    }
}
