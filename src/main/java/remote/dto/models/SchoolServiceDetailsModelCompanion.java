/*
 * Returns the shared SchoolServiceDetailsModelSerializer instance for SchoolServiceDetailsModel's
 * static Companion field.
 */
package remote.dto.models;

public final class SchoolServiceDetailsModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SchoolServiceDetailsModelSerializer.INSTANCE;
    }
}
