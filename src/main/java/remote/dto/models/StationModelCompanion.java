package remote.dto.models;

/**
 * Returns the single shared StationModelSerializer instance for StationModel.
 */
public final class StationModelCompanion {
    public final r8.a serializer() {
        return StationModelSerializer.INSTANCE;
    }
}
