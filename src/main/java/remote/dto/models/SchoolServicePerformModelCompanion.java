/*
 * Returns the single shared SchoolServicePerformModelSerializer.INSTANCE rather than a new
 * serializer on each call.
 */
package remote.dto.models;

public final class SchoolServicePerformModelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SchoolServicePerformModelSerializer.INSTANCE;
    }
}
