package remote.dto.models;


public final class EventItemsModelCompanion {
    /**
     * Returns the shared EventItemsModelSerializer singleton.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return EventItemsModelSerializer.INSTANCE;
    }
}
