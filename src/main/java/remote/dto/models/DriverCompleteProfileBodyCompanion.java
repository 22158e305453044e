package remote.dto.models;

public final class DriverCompleteProfileBodyCompanion {
    public DriverCompleteProfileBodyCompanion() {
    }

    public final r8.a serializer() {
        // Returns the shared singleton serializer; no new instance per call.
        return DriverCompleteProfileBodySerializer.INSTANCE;
    }
}
