/*
 * Returns the single shared ServiceEventModelSerializer instance whenever serializer() is called.
 */
package remote.dto.models;

public final class ServiceEventModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ServiceEventModelSerializer.INSTANCE;
    }
}
