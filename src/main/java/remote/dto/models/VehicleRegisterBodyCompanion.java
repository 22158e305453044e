package remote.dto.models;

public final class VehicleRegisterBodyCompanion {
    public final r8.a serializer() {
        return VehicleRegisterBodySerializer.INSTANCE;
    }
}
