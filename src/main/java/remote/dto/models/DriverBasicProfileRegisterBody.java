/*
 * Holds a driver's basic profile (province, city, license date, marital flag, physical condition,
 * reference code, postal code and address) in public mutable fields that callers assign directly
 * after the implicit no-argument constructor. equals, hashCode and toString all walk the same
 * eight fields in declaration order. A static Companion instance is created once at class
 * initialization.
 */
package remote.dto.models;

import utils.FileUtils;

@r8.f_2
public final class DriverBasicProfileRegisterBody {
    public static final DriverBasicProfileRegisterBodyCompanion Companion = new DriverBasicProfileRegisterBodyCompanion();
    public int province;
    public int city;
    public String drivingLicDate;
    public boolean isMarried;
    public int physicalCondition;
    public String refCode;
    public String postalCode;
    public String address;

    /**
     * Checks identity and type first, then compares fields in declaration order and returns false
     * at the first mismatch; the ints and the boolean use ==, while the four strings go through
     * X7.h_2.a.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverBasicProfileRegisterBody)) {
            return false;
        }
        DriverBasicProfileRegisterBody driverBasicProfileRegisterBody = (DriverBasicProfileRegisterBody) obj;
        if (this.province != driverBasicProfileRegisterBody.province) {
            return false;
        }
        if (this.city != driverBasicProfileRegisterBody.city) {
            return false;
        }
        if (!X7.h_2.a(this.drivingLicDate, driverBasicProfileRegisterBody.drivingLicDate)) {
            return false;
        }
        if (this.isMarried != driverBasicProfileRegisterBody.isMarried) {
            return false;
        }
        if (this.physicalCondition != driverBasicProfileRegisterBody.physicalCondition) {
            return false;
        }
        if (!X7.h_2.a(this.refCode, driverBasicProfileRegisterBody.refCode)) {
            return false;
        }
        if (!X7.h_2.a(this.postalCode, driverBasicProfileRegisterBody.postalCode)) {
            return false;
        }
        return X7.h_2.a(this.address, driverBasicProfileRegisterBody.address);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain in which each step adds the next field's hash and
        // multiplies by 31. province seeds it (province 5 gives 5 * 31 = 155), then city,
        // drivingLicDate and isMarried are folded in through the FileUtils helpers, each given 31
        // as the multiplier.
        int result = Integer.hashCode(this.province) * 31;
        result = FileUtils.appendBoolean(FileUtils.appendString(FileUtils.appendInt(this.city, result, 31), 31, this.drivingLicDate), 31, this.isMarried);
        result = FileUtils.appendInt(this.physicalCondition, result, 31);
        // A null refCode or postalCode contributes 0 here instead of having hashCode called on it.
        result = (result + (this.refCode == null ? 0 : this.refCode.hashCode())) * 31;
        result = (result + (this.postalCode == null ? 0 : this.postalCode.hashCode())) * 31;
        // address is added last with no trailing multiply, which closes the chain.
        return this.address.hashCode() + result;
    }

    /**
     * Prints all eight fields as name=value pairs in declaration order; string concatenation
     * renders any null field as the text null.
     */
    @Override
    public final String toString() {
        return "DriverBasicProfileRegisterBody(province=" + this.province + ", city=" + this.city + ", drivingLicDate=" + this.drivingLicDate + ", isMarried=" + this.isMarried + ", physicalCondition=" + this.physicalCondition + ", refCode=" + this.refCode + ", postalCode=" + this.postalCode + ", address=" + this.address + ")";
    }
}
