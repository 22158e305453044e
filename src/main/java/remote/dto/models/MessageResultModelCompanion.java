package remote.dto.models;

public final class MessageResultModelCompanion {
    /**
     * Returns the shared serializer singleton, so every caller gets the same instance.
     */
    public final r8.a serializer() {
        return MessageResultModelSerializer.INSTANCE;
    }
}
