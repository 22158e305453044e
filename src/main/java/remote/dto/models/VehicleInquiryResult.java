/*
 * Holds a vehicle inquiry result in twelve public mutable fields and gives it value semantics.
 * equals checks all twelve fields in a fixed order that starts with vehicleId and differs from
 * declaration order, stopping at the first difference. hashCode folds the same fields in that same
 * order, and toString prints them in that order. Because any field can be reassigned, the hash of
 * a stored instance changes with its fields.
 */
package remote.dto.models;

import X7.h_2;
import hashing.HashCodes;
import r8.f_2;
import text.StringBuilders;

@f_2
public final class VehicleInquiryResult {
    public static final VehicleInquiryResultCompanion Companion = new VehicleInquiryResultCompanion();
    public String color;
    public String confirmationStatus;
    public int capacity;
    public String fuelType;
    public String insuranceExpirationDate;
    public String insuranceUniqueNumber;
    public String plate;
    public String techInspectExpirationDate;
    public String type;
    /**
     * Boxed, so it can be null. equals compares it through h_2.a, and hashCode counts a null as 0.
     */
    public Integer vehicleId;
    public int year;
    public String name;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleInquiryResult)) {
            return false;
        }
        VehicleInquiryResult vehicleInquiryResult = (VehicleInquiryResult) other;
        if (!h_2.a(this.vehicleId, vehicleInquiryResult.vehicleId)) {
            return false;
        }
        if (!h_2.a(this.name, vehicleInquiryResult.name)) {
            return false;
        }
        if (!h_2.a(this.type, vehicleInquiryResult.type)) {
            return false;
        }
        if (!h_2.a(this.fuelType, vehicleInquiryResult.fuelType)) {
            return false;
        }
        if (!h_2.a(this.color, vehicleInquiryResult.color)) {
            return false;
        }
        // year and capacity are ints compared directly with !=, while every other field goes
        // through h_2.a.
        if (this.year != vehicleInquiryResult.year) {
            return false;
        }
        if (!h_2.a(this.plate, vehicleInquiryResult.plate)) {
            return false;
        }
        if (this.capacity != vehicleInquiryResult.capacity) {
            return false;
        }
        if (!h_2.a(this.insuranceExpirationDate, vehicleInquiryResult.insuranceExpirationDate)) {
            return false;
        }
        if (!h_2.a(this.techInspectExpirationDate, vehicleInquiryResult.techInspectExpirationDate)) {
            return false;
        }
        if (!h_2.a(this.confirmationStatus, vehicleInquiryResult.confirmationStatus)) {
            return false;
        }
        if (!h_2.a(this.insuranceUniqueNumber, vehicleInquiryResult.insuranceUniqueNumber)) {
            return false;
        }
        return true;
    }

    /**
     * Begins with vehicleId's hash, or 0 if it is null, and multiplies by 31 before each next
     * field. It follows equals order, not declaration order.
     */
    @Override
    public final int hashCode() {
        Integer vehicleId = this.vehicleId;
        int withColor = HashCodes.combineString(HashCodes.combineString(HashCodes.combineString(HashCodes.combineString((vehicleId == null ? 0 : vehicleId.hashCode()) * 31, 31, this.name), 31, this.type), 31, this.fuelType), 31, this.color);
        int withPlate = HashCodes.combineString(HashCodes.combineInt(this.year, withColor, 31), 31, this.plate);
        int withCapacity = HashCodes.combineInt(this.capacity, withPlate, 31);
        String insuranceExpirationDate = this.insuranceExpirationDate;
        // Worked case: a null insuranceExpirationDate gives withCapacity * 31; otherwise its hash
        // is added before the multiply.
        int withInsurance = (withCapacity + (insuranceExpirationDate == null ? 0 : insuranceExpirationDate.hashCode())) * 31;
        String techInspectExpirationDate = this.techInspectExpirationDate;
        int withTechInspect = (withInsurance + (techInspectExpirationDate == null ? 0 : techInspectExpirationDate.hashCode())) * 31;
        String confirmationStatus = this.confirmationStatus;
        int withConfirmation = (withTechInspect + (confirmationStatus == null ? 0 : confirmationStatus.hashCode())) * 31;
        String insuranceUniqueNumber = this.insuranceUniqueNumber;
        // insuranceUniqueNumber is added last, with no multiply after it.
        return withConfirmation + (insuranceUniqueNumber != null ? insuranceUniqueNumber.hashCode() : 0);
    }

    /**
     * The output has the form VehicleInquiryResult(vehicleId=..., ..., insuranceUniqueNumber=...).
     * Values appended with StringBuilder.append print null as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VehicleInquiryResult(vehicleId=");
        sb.append(this.vehicleId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", fuelType=");
        sb.append(this.fuelType);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", plate=");
        sb.append(this.plate);
        sb.append(", capacity=");
        sb.append(this.capacity);
        sb.append(", insuranceExpirationDate=");
        sb.append(this.insuranceExpirationDate);
        sb.append(", techInspectExpirationDate=");
        sb.append(this.techInspectExpirationDate);
        sb.append(", confirmationStatus=");
        sb.append(this.confirmationStatus);
        sb.append(", insuranceUniqueNumber=");
        return StringBuilders.appendAndBuild(sb, this.insuranceUniqueNumber, ")");
    }
}
