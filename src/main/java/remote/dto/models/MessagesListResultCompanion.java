package remote.dto.models;

public final class MessagesListResultCompanion {
    /**
     * Returns the single shared serializer, so every call yields the same instance.
     */
    public final r8.a serializer() {
        return MessagesListResultSerializer.INSTANCE;
    }
}
