package remote.dto.models;

public final class SchoolServiceDetailsModelCompanion {
    /**
     * Returns the one shared SchoolServiceDetailsModelSerializer instance rather than a new one.
     */
    public final r8.a serializer() {
        return SchoolServiceDetailsModelSerializer.INSTANCE;
    }
}
