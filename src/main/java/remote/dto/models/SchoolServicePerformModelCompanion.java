package remote.dto.models;

import r8.a;

public final class SchoolServicePerformModelCompanion {
    /**
     * Returns the shared SchoolServicePerformModelSerializer singleton.
     */
    public final a serializer() {
        return SchoolServicePerformModelSerializer.INSTANCE;
    }
}
