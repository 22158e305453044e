/*
 * Returns the shared VehicleDetailsResultSerializer through serializer().
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class VehicleDetailsResultCompanion {

    public final KSerializer serializer() {
        return VehicleDetailsResultSerializer.INSTANCE;
    }

}
