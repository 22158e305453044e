/*
 * Hands out the single ScabServiceModel serializer instance.
 */
package remote.dto.models;

public final class ScabServiceModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ScabServiceModelSerializer.INSTANCE;
    }
}
