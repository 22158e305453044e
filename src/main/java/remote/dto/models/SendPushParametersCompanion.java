/*
 * Returns the single shared SendPushParametersSerializer instance whenever serializer() is called.
 */
package remote.dto.models;

public final class SendPushParametersCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SendPushParametersSerializer.INSTANCE;
    }
}
