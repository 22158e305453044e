package remote.dto.models;

import r8.a;

public final class EventItemsModelCompanion {
    /**
     * Returns the shared EventItemsModelSerializer singleton.
     */
    public final a serializer() {
        return EventItemsModelSerializer.INSTANCE;
    }
}
