package remote.dto.models;

import r8.a;

public final class LoginCheckBodyCompanion {
    /**
     * Returns the shared LoginCheckBodySerializer singleton.
     */
    public final a serializer() {
        return LoginCheckBodySerializer.INSTANCE;
    }
}
