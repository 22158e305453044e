/*
 * Returns the shared DriverCompleteProfileBodySerializer instance, the one serializer used for
 * DriverCompleteProfileBody.
 */
package remote.dto.models;

public final class DriverCompleteProfileBodyCompanion {
    public DriverCompleteProfileBodyCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return DriverCompleteProfileBodySerializer.INSTANCE;
    }
}
