/*
 * Returns the single shared StationModelSerializer instance whenever serializer() is called.
 */
package remote.dto.models;

public final class StationModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return StationModelSerializer.INSTANCE;
    }
}
