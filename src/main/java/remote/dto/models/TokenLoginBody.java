/*
 * Wraps a single integer role as a request body, created either directly with role 5 or by
 * deserialization with a presence mask.
 */
package remote.dto.models;

import layout.constraint.Alphabet;

@r8.f_2
public final class TokenLoginBody {
    public static final TokenLoginBodyCompanion Companion = new TokenLoginBodyCompanion();
    public final int role;

    public TokenLoginBody(int seenFields, int role) {
        // Only bit 0 matters: seenFields of 1 or 3 keeps the decoded role, while 0 or 2 goes to
        // the failure branch.
        if ((seenFields & 1) != 0) {
            this.role = role;
        } else {
            v8.a0_2.i(seenFields, 1, TokenLoginBodySerializer.descriptor);
            throw null;
        }
    }

    public TokenLoginBody() {
        this.role = 5;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenLoginBody)) {
            return false;
        }
        return this.role == ((TokenLoginBody) obj).role;
    }

    public int hashCode() {
        return Integer.hashCode(this.role);
    }

    public String toString() {
        return Alphabet.appendIntAndFinish(new StringBuilder("TokenLoginBody(role="), this.role, ")");
    }
}
