package remote.dto.models;

/**
 * Returns the single shared MessageDetailsModelSerializer instance for MessageDetailsModel.
 */
public final class MessageDetailsModelCompanion {
    public final r8.a serializer() {
        return MessageDetailsModelSerializer.INSTANCE;
    }
}
