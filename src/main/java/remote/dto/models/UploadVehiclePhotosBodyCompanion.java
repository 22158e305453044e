/*
 * Returns the shared UploadVehiclePhotosBodySerializer instance, the one serializer used for
 * UploadVehiclePhotosBody.
 */
package remote.dto.models;

public final class UploadVehiclePhotosBodyCompanion {
    public UploadVehiclePhotosBodyCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return UploadVehiclePhotosBodySerializer.INSTANCE;
    }
}
