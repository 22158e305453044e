package remote.dto.models;

/**
 * Returns the single shared ServiceEventModelSerializer instance for ServiceEventModel.
 */
public final class ServiceEventModelCompanion {
    public final r8.a serializer() {
        return ServiceEventModelSerializer.INSTANCE;
    }
}
