/*
 * Holds a driver's profile in seventeen public mutable fields and gives it value semantics. equals
 * compares every field in one fixed order and stops at the first mismatch. hashCode folds the same
 * seventeen fields in that same order, and toString prints them in that order as name=value pairs.
 * Because any field can be reassigned after construction, the hash of an instance changes with its
 * fields, so it should not be changed while it is a key in a hash-based collection.
 */
package remote.dto.models;

import X7.h_2;
import hashing.HashCodes;
import r8.f_2;
import text.StringBuilders;

@f_2
public final class DriverProfileModel {
    /**
     * serializer() on this shared companion returns the serializer singleton for this type.
     */
    public static final DriverProfileModelCompanion Companion = new DriverProfileModelCompanion();
    public String address;
    public String birthDate;
    public String city;
    public String drivingLicDate;
    public String family;
    public int gender;
    public String identityCode;
    public boolean isMarried;
    public double lat;
    public double lng;
    public String mobile;
    public String name;
    public String nationality;
    public String photo;
    public String phone;
    public String postalCode;
    public String province;

    /**
     * Identity returns true at once. Null or any object that is not a DriverProfileModel returns
     * false. String fields are compared through h_2.a, and the int and boolean fields with ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriverProfileModel)) {
            return false;
        }
        DriverProfileModel driverProfileModel = (DriverProfileModel) other;
        if (!h_2.a(this.name, driverProfileModel.name)) {
            return false;
        }
        if (!h_2.a(this.family, driverProfileModel.family)) {
            return false;
        }
        if (!h_2.a(this.identityCode, driverProfileModel.identityCode)) {
            return false;
        }
        if (!h_2.a(this.mobile, driverProfileModel.mobile)) {
            return false;
        }
        if (!h_2.a(this.birthDate, driverProfileModel.birthDate)) {
            return false;
        }
        if (this.gender != driverProfileModel.gender) {
            return false;
        }
        if (!h_2.a(this.address, driverProfileModel.address)) {
            return false;
        }
        // Double.compare is used instead of == so that two NaN coordinates count as equal and 0.0
        // differs from -0.0. This matches Double.hashCode in hashCode, so equal objects hash
        // alike.
        if (Double.compare(this.lat, driverProfileModel.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lng, driverProfileModel.lng) != 0) {
            return false;
        }
        if (!h_2.a(this.nationality, driverProfileModel.nationality)) {
            return false;
        }
        if (!h_2.a(this.postalCode, driverProfileModel.postalCode)) {
            return false;
        }
        if (!h_2.a(this.phone, driverProfileModel.phone)) {
            return false;
        }
        if (!h_2.a(this.province, driverProfileModel.province)) {
            return false;
        }
        if (!h_2.a(this.city, driverProfileModel.city)) {
            return false;
        }
        if (this.isMarried != driverProfileModel.isMarried) {
            return false;
        }
        if (!h_2.a(this.drivingLicDate, driverProfileModel.drivingLicDate)) {
            return false;
        }
        if (!h_2.a(this.photo, driverProfileModel.photo)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals and multiplies the running value by 31 before
     * each next field. In the inline steps a null string adds 0.
     */
    @Override
    public final int hashCode() {
        int withMobile = HashCodes.combineString(HashCodes.combineString(HashCodes.combineString(this.name.hashCode() * 31, 31, this.family), 31, this.identityCode), 31, this.mobile);
        String birthDate = this.birthDate;
        int withAddress = HashCodes.combineString(HashCodes.combineInt(this.gender, (withMobile + (birthDate == null ? 0 : birthDate.hashCode())) * 31, 31), 31, this.address);
        int latHash = Double.hashCode(this.lat);
        int lngHash = Double.hashCode(this.lng);
        int withNationality = HashCodes.combineString((((withAddress + latHash) * 31) + lngHash) * 31, 31, this.nationality);
        String postalCode = this.postalCode;
        // Worked case: if postalCode is null this is withNationality * 31; otherwise postalCode's
        // hash is added before the multiply.
        int withPostalCode = (withNationality + (postalCode == null ? 0 : postalCode.hashCode())) * 31;
        String phone = this.phone;
        int withMarried = HashCodes.combineBoolean(HashCodes.combineString(HashCodes.combineString((withPostalCode + (phone == null ? 0 : phone.hashCode())) * 31, 31, this.province), 31, this.city), 31, this.isMarried);
        String drivingLicDate = this.drivingLicDate;
        int withLicDate = (withMarried + (drivingLicDate == null ? 0 : drivingLicDate.hashCode())) * 31;
        String photo = this.photo;
        // photo ends the chain, so it is added without a trailing multiply by 31.
        return withLicDate + (photo != null ? photo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output has the form DriverProfileModel(name=..., ..., photo=...).
        // StringBuilder.append writes null fields as null.
        StringBuilder sb = new StringBuilder("DriverProfileModel(name=");
        sb.append(this.name);
        sb.append(", family=");
        sb.append(this.family);
        sb.append(", identityCode=");
        sb.append(this.identityCode);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", birthDate=");
        sb.append(this.birthDate);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lng=");
        sb.append(this.lng);
        sb.append(", nationality=");
        sb.append(this.nationality);
        sb.append(", postalCode=");
        sb.append(this.postalCode);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", province=");
        sb.append(this.province);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", isMarried=");
        sb.append(this.isMarried);
        sb.append(", drivingLicDate=");
        sb.append(this.drivingLicDate);
        sb.append(", photo=");
        return StringBuilders.appendAndBuild(sb, this.photo, ")");
    }
}
