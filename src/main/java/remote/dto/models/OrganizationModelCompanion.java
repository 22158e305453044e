package remote.dto.models;

public final class OrganizationModelCompanion {
    public OrganizationModelCompanion() {
    }

    /**
     * Returns the shared singleton serializer; no new instance per call.
     */
    public final r8.a serializer() {
        return OrganizationModelSerializer.INSTANCE;
    }
}
