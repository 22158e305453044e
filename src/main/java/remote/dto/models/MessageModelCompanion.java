package remote.dto.models;

public final class MessageModelCompanion {
    /**
     * Returns the shared serializer singleton, so every caller gets the same instance.
     */
    public final r8.a serializer() {
        return MessageModelSerializer.INSTANCE;
    }
}
