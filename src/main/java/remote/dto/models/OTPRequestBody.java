/*
 * Mutable body with mobile, identity code and nationality, which OTPRequestBodySerializer reads
 * and writes as three required strings.
 */
package remote.dto.models;

import X7.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class OTPRequestBody {
    public static final OTPRequestBodyCompanion Companion = new OTPRequestBodyCompanion();
    public String mobile;
    public String identityCode;
    public String nationality;

@Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OTPRequestBody)) {
            return false;
        }
        OTPRequestBody oTPRequestBody = (OTPRequestBody) obj;
        if (!Intrinsics.areEqual(mobile, oTPRequestBody.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(identityCode, oTPRequestBody.identityCode)) {
            return false;
        }
        // Nationality is checked last, and once the first two fields match, its result decides
        // equality.
        return Intrinsics.areEqual(nationality, oTPRequestBody.nationality);
    }

@Override
    public int hashCode() {
        // Expands to ((mobile * 31) + identityCode) * 31 + nationality, where each term is that
        // string's hashCode.
        return (((mobile.hashCode() * 31) + identityCode.hashCode()) * 31) + nationality.hashCode();
    }

@Override
    public String toString() {
        return "OTPRequestBody(mobile=" + mobile + ", identityCode=" + identityCode + ", nationality=" + nationality + ")";
    }
}
