/*
 * Mutable body carrying mobile, identity code, one-time code, role and nationality. Its equality,
 * hash and text form all use these five fields.
 */
package remote.dto.models;

import X7.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class OTPCheckBody {
    public static final OTPCheckBodyCompanion Companion = new OTPCheckBodyCompanion();
    public String mobile;
    public String identityCode;
    public String otp;
    public int role;
    public String nationality;

@Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OTPCheckBody)) {
            return false;
        }
        OTPCheckBody oTPCheckBody = (OTPCheckBody) obj;
        if (!Intrinsics.areEqual(mobile, oTPCheckBody.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(identityCode, oTPCheckBody.identityCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(otp, oTPCheckBody.otp)) {
            return false;
        }
        // Role is a primitive int, so it is compared with != and added to the hash directly.
        if (role != oTPCheckBody.role) {
            return false;
        }
        return Intrinsics.areEqual(nationality, oTPCheckBody.nationality);
    }

@Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31. These are the same fields
        // equals compares, so equal bodies hash alike.
        return (((((((mobile.hashCode() * 31) + identityCode.hashCode()) * 31) + otp.hashCode()) * 31) + role) * 31) + nationality.hashCode();
    }

@Override
    public String toString() {
        return "OTPCheckBody(mobile=" + mobile + ", identityCode=" + identityCode + ", otp=" + otp + ", role=" + role + ", nationality=" + nationality + ")";
    }
}
