/*
 * Holds an identity code and a nationality as a value type whose equality, hash and text form
 * cover both strings, with its Companion supplying the serializer.
 */
package remote.dto.models;

import layout.constraint.Alphabet;

@r8.f_2
public final class LoginCheckBody {
    public static final LoginCheckBodyCompanion Companion = new LoginCheckBodyCompanion();
    public String identityCode;
    public String nationality;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoginCheckBody)) return false;
        LoginCheckBody loginCheckBody = (LoginCheckBody) other;
        if (!X7.h_2.a(this.identityCode, loginCheckBody.identityCode)) return false;
        if (!X7.h_2.a(this.nationality, loginCheckBody.nationality)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is identityCode's hash times 31 plus nationality's hash, so hashes of 2 and 3
        // give 65. Both fields must be non-null, since hashCode is called on each directly.
        int hashCode = this.identityCode.hashCode();
        int result = hashCode * 31;
        return this.nationality.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoginCheckBody");
        sb.append("(identityCode=");
        sb.append(this.identityCode);
        sb.append(", nationality=");
        return Alphabet.appendAndToString(sb, this.nationality, ")");
    }
}
