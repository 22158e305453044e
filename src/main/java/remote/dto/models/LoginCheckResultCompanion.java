/*
 * Returns the single shared LoginCheckResultSerializer instance whenever serializer() is called.
 */
package remote.dto.models;

public final class LoginCheckResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return LoginCheckResultSerializer.INSTANCE;
    }
}
