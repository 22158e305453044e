package remote.dto.models;

/**
 * Returns the single shared serializer; every call gives the same instance.
 */
public final class SchoolModelCompanion {
    public final r8.a serializer() {
        return SchoolModelSerializer.INSTANCE;
    }
}
