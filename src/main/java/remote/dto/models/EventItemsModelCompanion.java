/*
 * Returns the one shared EventItemsModelSerializer.INSTANCE rather than building a serializer per
 * call.
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class EventItemsModelCompanion {
    public final KSerializer serializer() {
        return EventItemsModelSerializer.INSTANCE;
    }
}
