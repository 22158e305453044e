/*
 * Holds one service record in twelve final fields, set only through a constructor that takes a
 * presence mask along with the values. equals compares every field in a fixed order, hashCode
 * folds the same twelve fields in that order, and toString prints them as name=value pairs in that
 * order. Companion exposes the serializer singleton. ScabServiceModelSerializer supplies the
 * descriptor that the constructor passes on when the mask check fails.
 */
package remote.dto.models;

import X7.h_2;
import hashing.HashCodes;
import r8.f_2;
import text.StringBuilders;
import v8.a0_2;

@f_2
public final class ScabServiceModel {
    public static final ScabServiceModelCompanion Companion = new ScabServiceModelCompanion();
    public final String category;
    public final String checksum;
    public final int contractorId;
    public final String contractorName;
    public final String deliveryTime;
    public final String photo;
    public final String pickupTime;
    public final int schoolId;
    public final String schoolName;
    public final int scabServiceId;
    public final int serviceStatus;
    public final String serviceType;

    /**
     * 4095 is the twelve low bits, one for each of the twelve values after seen. Example: if one
     * bit, such as the highest, is unset, seen is 2047, seen & 4095 is 2047, and the check fires
     * before any field is assigned.
     */
    public ScabServiceModel(int seen, int scabServiceId, int serviceStatus, String serviceType, String pickupTime, String deliveryTime, int schoolId, String schoolName, String contractorName, int contractorId, String checksum, String category, String photo) {
        // every field must have been read
        if (4095 != (seen & 4095)) {
            // This path is reached only when a bit is missing, and no field is assigned on it.
            a0_2.i(seen, 4095, ScabServiceModelSerializer.descriptor);
            throw null;
        }
        // Values are stored by name even though parameter order differs from field order. Swapping
        // two same-typed parameters, such as schoolId and contractorId, would still compile and
        // silently mix them up.
        this.scabServiceId = scabServiceId;
        this.serviceStatus = serviceStatus;
        this.serviceType = serviceType;
        this.pickupTime = pickupTime;
        this.deliveryTime = deliveryTime;
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.contractorName = contractorName;
        this.contractorId = contractorId;
        this.checksum = checksum;
        this.category = category;
        this.photo = photo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScabServiceModel)) {
            return false;
        }
        ScabServiceModel scabServiceModel = (ScabServiceModel) other;
        if (this.scabServiceId != scabServiceModel.scabServiceId) {
            return false;
        }
        if (this.serviceStatus != scabServiceModel.serviceStatus) {
            return false;
        }
        if (!h_2.a(this.serviceType, scabServiceModel.serviceType)) {
            return false;
        }
        if (!h_2.a(this.pickupTime, scabServiceModel.pickupTime)) {
            return false;
        }
        if (!h_2.a(this.deliveryTime, scabServiceModel.deliveryTime)) {
            return false;
        }
        if (this.schoolId != scabServiceModel.schoolId) {
            return false;
        }
        if (!h_2.a(this.schoolName, scabServiceModel.schoolName)) {
            return false;
        }
        if (!h_2.a(this.contractorName, scabServiceModel.contractorName)) {
            return false;
        }
        if (this.contractorId != scabServiceModel.contractorId) {
            return false;
        }
        if (!h_2.a(this.checksum, scabServiceModel.checksum)) {
            return false;
        }
        if (!h_2.a(this.category, scabServiceModel.category)) {
            return false;
        }
        if (!h_2.a(this.photo, scabServiceModel.photo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from scabServiceId and multiplies the running value by 31 before each next field,
        // in equals order.
        int idHash = Integer.hashCode(this.scabServiceId) * 31;
        int withDeliveryTime = HashCodes.combineString(HashCodes.combineString(HashCodes.combineString(HashCodes.combineInt(this.serviceStatus, idHash, 31), 31, this.serviceType), 31, this.pickupTime), 31, this.deliveryTime);
        int withContractorName = HashCodes.combineString(HashCodes.combineString(HashCodes.combineInt(this.schoolId, withDeliveryTime, 31), 31, this.schoolName), 31, this.contractorName);
        int withCategory = HashCodes.combineString(HashCodes.combineString(HashCodes.combineInt(this.contractorId, withContractorName, 31), 31, this.checksum), 31, this.category);
        String photo = this.photo;
        // photo closes the chain with no trailing multiply, and a null photo adds 0.
        return withCategory + (photo == null ? 0 : photo.hashCode());
    }

    /**
     * The output has the form ScabServiceModel(scabServiceId=..., ..., photo=...), and
     * StringBuilder.append writes null strings as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScabServiceModel(scabServiceId=");
        sb.append(this.scabServiceId);
        sb.append(", serviceStatus=");
        sb.append(this.serviceStatus);
        sb.append(", serviceType=");
        sb.append(this.serviceType);
        sb.append(", pickupTime=");
        sb.append(this.pickupTime);
        sb.append(", deliveryTime=");
        sb.append(this.deliveryTime);
        sb.append(", schoolId=");
        sb.append(this.schoolId);
        sb.append(", schoolName=");
        sb.append(this.schoolName);
        sb.append(", contractorName=");
        sb.append(this.contractorName);
        sb.append(", contractorId=");
        sb.append(this.contractorId);
        sb.append(", checksum=");
        sb.append(this.checksum);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", photo=");
        return StringBuilders.appendAndBuild(sb, this.photo, ")");
    }
}
