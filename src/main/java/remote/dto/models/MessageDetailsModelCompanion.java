/*
 * Returns the single shared MessageDetailsModelSerializer instance whenever serializer() is
 * called.
 */
package remote.dto.models;

public final class MessageDetailsModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return MessageDetailsModelSerializer.INSTANCE;
    }
}
