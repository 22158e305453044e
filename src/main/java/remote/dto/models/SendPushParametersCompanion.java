package remote.dto.models;

/**
 * Returns the single shared SendPushParametersSerializer instance for SendPushParameters.
 */
public final class SendPushParametersCompanion {
    public final r8.a serializer() {
        return SendPushParametersSerializer.INSTANCE;
    }
}
