package remote.dto.models;

/**
 * Returns the single shared LoginCheckResultSerializer instance for LoginCheckResult.
 */
public final class LoginCheckResultCompanion {
    public final r8.a serializer() {
        return LoginCheckResultSerializer.INSTANCE;
    }
}
