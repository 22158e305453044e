package remote.dto.models;

/**
 * Returns the single shared AppDetailsBodySerializer instance for AppDetailsBody.
 */
public final class AppDetailsBodyCompanion {
    public final r8.a serializer() {
        return AppDetailsBodySerializer.INSTANCE;
    }
}
