/*
 * Holds a server message and an identity code decoded by LoginCheckResultSerializer. The
 * serializer passes a bitmask of the elements it found, so the constructor can refuse an
 * incomplete pair. Fields are final, and equality, hash and text form cover both.
 */
package remote.dto.models;

import layout.constraint.Alphabet;

@r8.f_2
public final class LoginCheckResult {
    public static final LoginCheckResultCompanion Companion = new LoginCheckResultCompanion();
    public final String message;
    public final String identityCode;

    /**
     * In _ds, bit 0 stands for message and bit 1 for identityCode. For example, _ds = 1 means
     * identityCode was missing; 1 & 3 = 1 is not 3, so construction stops before any field is
     * assigned.
     */
    public LoginCheckResult(int _ds, String message, String identityCode) {
        // Both fields are required; reports the missing ones.
        if (3 != (_ds & 3)) {
            v8.a0_2.i(_ds, 3, LoginCheckResultSerializer.descriptor);
            throw null;
        }
        this.message = message;
        this.identityCode = identityCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoginCheckResult)) return false;
        LoginCheckResult loginCheckResult = (LoginCheckResult) other;
        if (!X7.h_2.a(this.message, loginCheckResult.message)) return false;
        if (!X7.h_2.a(this.identityCode, loginCheckResult.identityCode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.message.hashCode();
        int result = hashCode * 31;
        return this.identityCode.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoginCheckResult");
        sb.append("(message=");
        sb.append(this.message);
        sb.append(", identityCode=");
        return Alphabet.appendAndToString(sb, this.identityCode, ")");
    }
}
