package remote.dto.models;

/**
 * Returns the single shared serializer; every call gives the same instance.
 */
public final class VehicleListModelCompanion {
    public final r8.a serializer() {
        return VehicleListModelSerializer.INSTANCE;
    }
}
