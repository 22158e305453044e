/*
 * Mutable request body for completing a driver profile: birthdate, address, latitude and
 * longitude, postal code and phone, held in public fields. DriverCompleteProfileBodySerializer
 * creates one with the no-argument constructor and then assigns each field after decoding. equals,
 * hashCode and toString cover all six fields.
 */
package remote.dto.models;

import utils.FileUtils;

@r8.f_2
public final class DriverCompleteProfileBody {
    public static final DriverCompleteProfileBodyCompanion Companion = new DriverCompleteProfileBodyCompanion();
    public String birthdate;
    public String address;
    public double lat;
    public double lng;
    public String postalCode;
    public String phone;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverCompleteProfileBody)) {
            return false;
        }
        DriverCompleteProfileBody driverCompleteProfileBody = (DriverCompleteProfileBody) obj;
        // Coordinates use Double.compare rather than ==, so NaN matches NaN and 0.0 does not match
        // -0.0, which agrees with the Double.hashCode calls in hashCode.
        return X7.h_2.a(this.birthdate, driverCompleteProfileBody.birthdate) && X7.h_2.a(this.address, driverCompleteProfileBody.address) && Double.compare(this.lat, driverCompleteProfileBody.lat) == 0 && Double.compare(this.lng, driverCompleteProfileBody.lng) == 0 && X7.h_2.a(this.postalCode, driverCompleteProfileBody.postalCode) && X7.h_2.a(this.phone, driverCompleteProfileBody.phone);
    }

    @Override
    public final int hashCode() {
        // birthdate seeds the chain (0 when null) and is multiplied by 31, then address is folded
        // in through FileUtils.appendString with 31 as the multiplier.
        int result = FileUtils.appendString((this.birthdate == null ? 0 : this.birthdate.hashCode()) * 31, 31, this.address);
        // Each coordinate's Double.hashCode is added and the sum multiplied by 31; postalCode and
        // phone then add 0 when null, and phone closes the chain without a final multiply.
        result = (Double.hashCode(this.lat) + result) * 31;
        result = (Double.hashCode(this.lng) + result) * 31;
        result = (result + (this.postalCode == null ? 0 : this.postalCode.hashCode())) * 31;
        return result + (this.phone == null ? 0 : this.phone.hashCode());
    }

    @Override
    public final String toString() {
        return "DriverCompleteProfileBody(birthdate=" + this.birthdate + ", address=" + this.address + ", lat=" + this.lat + ", lng=" + this.lng + ", postalCode=" + this.postalCode + ", phone=" + this.phone + ")";
    }

    /**
     * Leaves every field at its default (null strings, 0.0 coordinates) until the caller or the
     * serializer assigns them.
     */
    public DriverCompleteProfileBody() {
    }
}
