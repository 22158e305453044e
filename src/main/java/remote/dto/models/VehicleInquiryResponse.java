/*
 * Wraps a vehicle inquiry answer: whether the vehicle exists, plus its details. equals, hashCode
 * and toString all cover both fields.
 */
package remote.dto.models;

import X7.h_2;
import r8.f_2;

@f_2
public final class VehicleInquiryResponse {
    public static final VehicleInquiryResponseCompanion Companion = new VehicleInquiryResponseCompanion();
    public VehicleInquiryResult vehicle;
    public boolean exists;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VehicleInquiryResponse)) return false;
        VehicleInquiryResponse other = (VehicleInquiryResponse) o;
        if (this.exists != other.exists) return false;
        if (!h_2.a(vehicle, other.vehicle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of exists and adds the vehicle's hash, or 0 when vehicle is null.
        // For example, exists true with no vehicle gives 31 * 1231 = 38161.
        int result = Boolean.hashCode(exists);
        result = 31 * result + (vehicle == null ? 0 : vehicle.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "VehicleInquiryResponse(exists=" + exists + ", vehicle=" + vehicle + ")";
    }
}
