/*
 * Carries one organization service as an immutable record: its id, type, date range, pickup and
 * delivery times, the organization and contractor details, and one flag per weekday. Instances
 * come from the constructor that takes a presence mask, which OrgServiceDetailsModelSerializer
 * fills while decoding. That constructor refuses any mask lacking one of the twenty bits. Equality
 * and hashing cover every field in declaration order, so two records match only when all twenty
 * values match.
 */
package remote.dto.models;

import util.FileUtils;

@r8.f_2
public final class OrgServiceDetailsModel {
    public static final OrgServiceDetailsModelCompanion Companion = new OrgServiceDetailsModelCompanion();
    public final int serviceId;
    public final String serviceType;
    public final String serviceStartDate;
    public final String serviceEndDate;
    public final String pickupTime;
    public final String deliveryTime;
    public final int organizationId;
    public final String organizationName;
    public final String organizationAddress;
    /**
     * This is the one field the serializer treats as nullable, and hashCode guards it separately
     * for that reason.
     */
    public final String organizationPhoto;
    public final int contractorId;
    public final String contractorName;
    public final String contractorMobile;
    /**
     * monday through sunday are serial elements 13 to 19, so their presence bits are 8192 through
     * 524288.
     */
    public final boolean monday;
    public final boolean tuesday;
    public final boolean wednesday;
    public final boolean thursday;
    public final boolean friday;
    public final boolean saturday;
    public final boolean sunday;

    /**
     * Bit i of seenFields is set when serial element i was read, and 1048575 covers bits 0 to 19.
     * If only organizationPhoto (bit 9, value 512) is absent, the masked value is 1048063 and
     * construction stops. This holds even though that field may be null, since an explicit null
     * still sets its bit.
     */
    public OrgServiceDetailsModel(int seenFields, int serviceId, String serviceType, String serviceStartDate, String serviceEndDate, String pickupTime, String deliveryTime, int organizationId, String organizationName, String organizationAddress, String organizationPhoto, int contractorId, String contractorName, String contractorMobile, boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday) {
        // all 20 fields are required
        if (1048575 != (seenFields & 1048575)) {
            v8.a0_2.i(seenFields, 1048575, OrgServiceDetailsModelSerializer.descriptor);
            // In Java, throw null raises a NullPointerException, so the constructor cannot finish
            // with its final fields unassigned if the preceding call returns.
            throw null;
        }
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.serviceStartDate = serviceStartDate;
        this.serviceEndDate = serviceEndDate;
        this.pickupTime = pickupTime;
        this.deliveryTime = deliveryTime;
        this.organizationId = organizationId;
        this.organizationName = organizationName;
        this.organizationAddress = organizationAddress;
        this.organizationPhoto = organizationPhoto;
        this.contractorId = contractorId;
        this.contractorName = contractorName;
        this.contractorMobile = contractorMobile;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Ints and
     * booleans are compared by value, and the strings through X7.h_2.a.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrgServiceDetailsModel)) {
            return false;
        }
        OrgServiceDetailsModel other = (OrgServiceDetailsModel) obj;
        if (this.serviceId != other.serviceId) {
            return false;
        }
        if (!X7.h_2.a(this.serviceType, other.serviceType)) {
            return false;
        }
        if (!X7.h_2.a(this.serviceStartDate, other.serviceStartDate)) {
            return false;
        }
        if (!X7.h_2.a(this.serviceEndDate, other.serviceEndDate)) {
            return false;
        }
        if (!X7.h_2.a(this.pickupTime, other.pickupTime)) {
            return false;
        }
        if (!X7.h_2.a(this.deliveryTime, other.deliveryTime)) {
            return false;
        }
        if (this.organizationId != other.organizationId) {
            return false;
        }
        if (!X7.h_2.a(this.organizationName, other.organizationName)) {
            return false;
        }
        if (!X7.h_2.a(this.organizationAddress, other.organizationAddress)) {
            return false;
        }
        if (!X7.h_2.a(this.organizationPhoto, other.organizationPhoto)) {
            return false;
        }
        if (this.contractorId != other.contractorId) {
            return false;
        }
        if (!X7.h_2.a(this.contractorName, other.contractorName)) {
            return false;
        }
        if (!X7.h_2.a(this.contractorMobile, other.contractorMobile)) {
            return false;
        }
        if (this.monday != other.monday) {
            return false;
        }
        if (this.tuesday != other.tuesday) {
            return false;
        }
        if (this.wednesday != other.wednesday) {
            return false;
        }
        if (this.thursday != other.thursday) {
            return false;
        }
        if (this.friday != other.friday) {
            return false;
        }
        if (this.saturday != other.saturday) {
            return false;
        }
        return this.sunday == other.sunday;
    }

    public int hashCode() {
        // The fold is seeded with Integer.hashCode(serviceId) * 31, so serviceId 7 gives 217. Each
        // later string step receives the running value and 31 as the multiplier.
        int serviceHash = FileUtils.hashString(FileUtils.hashString(FileUtils.hashString(FileUtils.hashString(FileUtils.hashString(Integer.hashCode(this.serviceId) * 31, 31, this.serviceType), 31, this.serviceStartDate), 31, this.serviceEndDate), 31,
                this.pickupTime), 31, this.deliveryTime);
        int organizationHash = FileUtils.hashString(FileUtils.hashString(FileUtils.hashInt(this.organizationId, serviceHash, 31), 31, this.organizationName), 31, this.organizationAddress);
        String photo = this.organizationPhoto;
        // organizationPhoto is folded in by hand because it may be null: a null photo adds 0, so a
        // running value of 10 becomes (10 + 0) * 31 = 310.
        int photoHash = (organizationHash + (photo == null ? 0 : photo.hashCode())) * 31;
        int contractorHash = FileUtils.hashBoolean(FileUtils.hashBoolean(FileUtils.hashBoolean(FileUtils.hashBoolean(FileUtils.hashBoolean(FileUtils.hashBoolean(FileUtils.hashString(FileUtils.hashString(FileUtils.hashInt(this.contractorId, photoHash, 31), 31, this.contractorName), 31,
                this.contractorMobile), 31, this.monday), 31, this.tuesday), 31, this.wednesday), 31, this.thursday), 31, this.friday), 31, this.saturday);
        // sunday is added last without a further * 31, so it shifts the result only by
        // Boolean.hashCode's 1231 or 1237.
        return Boolean.hashCode(this.sunday) + contractorHash;
    }

    /**
     * Lists all twenty fields as name=value in declaration order; a null organizationPhoto prints
     * as null.
     */
    public String toString() {
        return "OrgServiceDetailsModel(serviceId=" + this.serviceId + ", serviceType=" + this.serviceType + ", serviceStartDate=" + this.serviceStartDate + ", serviceEndDate=" + this.serviceEndDate + ", pickupTime=" + this.pickupTime + ", deliveryTime=" + this.deliveryTime + ", organizationId=" + this.organizationId + ", organizationName=" + this.organizationName + ", organizationAddress=" + this.organizationAddress + ", organizationPhoto=" + this.organizationPhoto + ", contractorId=" + this.contractorId + ", contractorName=" + this.contractorName + ", contractorMobile=" + this.contractorMobile + ", monday=" + this.monday + ", tuesday=" + this.tuesday + ", wednesday=" + this.wednesday + ", thursday=" + this.thursday + ", friday=" + this.friday + ", saturday=" + this.saturday + ", sunday=" + this.sunday + ")";
    }
}
