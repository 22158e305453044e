/*
 * Carries the details of one school service: identifiers, start and end dates, pickup and delivery
 * times, school location and contact data, contractor data and seven weekday flags.
 * SchoolServiceDetailsModelSerializer.a creates instances through the mask constructor, which does
 * not finish unless all 23 presence bits are set. equals, hashCode and toString cover every field
 * in declaration order. The static Companion returns that serializer.
 */
package remote.dto.models;

@r8.f_2
public final class SchoolServiceDetailsModel {
    public static final SchoolServiceDetailsModelCompanion Companion = new SchoolServiceDetailsModelCompanion();
    public final int serviceId;
    public final String serviceType;
    public final String serviceStartDate;
    public final String serviceEndDate;
    public final String pickupTime;
    public final String deliveryTime;
    public final int schoolId;
    public final int schoolGender;
    public final double schoolLat;
    public final double schoolLng;
    public final String schoolName;
    public final String schoolAddress;
    /**
     * schoolPhoto is the one field that may be null: the serializer reads and writes it as a
     * nullable element, and hashCode maps null to 0.
     */
    public final String schoolPhoto;
    public final int contractorId;
    public final String contractorName;
    public final String contractorMobile;
    /**
     * The fields monday through sunday hold serial indices 16 to 22, the top seven bits of the
     * presence mask.
     */
    public final boolean monday;
    public final boolean tuesday;
    public final boolean wednesday;
    public final boolean thursday;
    public final boolean friday;
    public final boolean saturday;
    public final boolean sunday;

    /**
     * i carries bit n for serial index n, as set by SchoolServiceDetailsModelSerializer.a, and
     * 8388607 is 2^23 - 1, the low 23 bits; if only schoolPhoto (index 12, bit 4096) were missing,
     * i would be 8384511, the masked value would not match and the branch is taken.
     */
    public SchoolServiceDetailsModel(int i, int serviceId, String serviceType, String serviceStartDate, String serviceEndDate, String pickupTime, String deliveryTime, int schoolId, int schoolGender, double schoolLat, double schoolLng, String schoolName, String schoolAddress, String schoolPhoto, int contractorId, String contractorName, String contractorMobile, boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday) {
        // all 23 fields are required
        if (8388607 != (i & 8388607)) {
            v8.a0_2.i(i, 8388607, SchoolServiceDetailsModelSerializer.descriptor);
            // Reached only if the call above returns; throwing null raises a NullPointerException,
            // so no partly filled instance escapes.
            throw null;
        }
        this.serviceId = serviceId;
        this.serviceType = serviceType;
        this.serviceStartDate = serviceStartDate;
        this.serviceEndDate = serviceEndDate;
        this.pickupTime = pickupTime;
        this.deliveryTime = deliveryTime;
        this.schoolId = schoolId;
        this.schoolGender = schoolGender;
        this.schoolLat = schoolLat;
        this.schoolLng = schoolLng;
        this.schoolName = schoolName;
        this.schoolAddress = schoolAddress;
        this.schoolPhoto = schoolPhoto;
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchoolServiceDetailsModel)) {
            return false;
        }
        SchoolServiceDetailsModel schoolServiceDetailsModel = (SchoolServiceDetailsModel) obj;
        // The coordinates are compared with Double.compare, so two NaN values count as equal while
        // 0.0 and -0.0 do not, which keeps equals consistent with the Double.hashCode calls in
        // hashCode.
        return this.serviceId == schoolServiceDetailsModel.serviceId && X7.h_2.a(this.serviceType, schoolServiceDetailsModel.serviceType) && X7.h_2.a(this.serviceStartDate, schoolServiceDetailsModel.serviceStartDate) && X7.h_2.a(this.serviceEndDate, schoolServiceDetailsModel.serviceEndDate) && X7.h_2.a(this.pickupTime, schoolServiceDetailsModel.pickupTime) && X7.h_2.a(this.deliveryTime, schoolServiceDetailsModel.deliveryTime) && this.schoolId == schoolServiceDetailsModel.schoolId && this.schoolGender == schoolServiceDetailsModel.schoolGender && Double.compare(this.schoolLat, schoolServiceDetailsModel.schoolLat) == 0 && Double.compare(this.schoolLng, schoolServiceDetailsModel.schoolLng) == 0 && X7.h_2.a(this.schoolName, schoolServiceDetailsModel.schoolName) && X7.h_2.a(this.schoolAddress, schoolServiceDetailsModel.schoolAddress) && X7.h_2.a(this.schoolPhoto, schoolServiceDetailsModel.schoolPhoto) && this.contractorId == schoolServiceDetailsModel.contractorId && X7.h_2.a(this.contractorName, schoolServiceDetailsModel.contractorName) && X7.h_2.a(this.contractorMobile, schoolServiceDetailsModel.contractorMobile) && this.monday == schoolServiceDetailsModel.monday && this.tuesday == schoolServiceDetailsModel.tuesday && this.wednesday == schoolServiceDetailsModel.wednesday && this.thursday == schoolServiceDetailsModel.thursday && this.friday == schoolServiceDetailsModel.friday && this.saturday == schoolServiceDetailsModel.saturday && this.sunday == schoolServiceDetailsModel.sunday;
    }

    public final int hashCode() {
        // The hash is built over all 23 fields in declaration order and ends with sunday; the
        // named locals only split that chain into parts.
        int textHash = n5.e_2.c(n5.e_2.c(n5.e_2.c(n5.e_2.c(n5.e_2.c(Integer.hashCode(this.serviceId) * 31, 31, this.serviceType), 31, this.serviceStartDate), 31, this.serviceEndDate), 31, this.pickupTime), 31, this.deliveryTime);
        int schoolHash = n5.e_2.b(this.schoolGender, n5.e_2.b(this.schoolId, textHash, 31), 31);
        // Double.hashCode folds both halves of the 64-bit value into an int, so coordinates that
        // are equal under Double.compare hash alike.
        int latHash = (Double.hashCode(this.schoolLat) + schoolHash) * 31;
        int locationHash = n5.e_2.c(n5.e_2.c((Double.hashCode(this.schoolLng) + latHash) * 31, 31, this.schoolName), 31, this.schoolAddress);
        String photo = this.schoolPhoto;
        // A null schoolPhoto contributes 0 before the running value is multiplied by 31.
        int photoHash = (locationHash + (photo == null ? 0 : photo.hashCode())) * 31;
        return Boolean.hashCode(this.sunday) + n5.e_2.e(n5.e_2.e(n5.e_2.e(n5.e_2.e(n5.e_2.e(n5.e_2.e(n5.e_2.c(n5.e_2.c(n5.e_2.b(this.contractorId, photoHash, 31), 31, this.contractorName), 31, this.contractorMobile), 31, this.monday), 31, this.tuesday), 31, this.wednesday), 31, this.thursday), 31, this.friday), 31, this.saturday);
    }

    public final String toString() {
        // Prints all 23 fields in declaration order, so the output includes the stored school
        // address and the contractor's mobile exactly as they are held.
        return "SchoolServiceDetailsModel(serviceId=" + this.serviceId + ", serviceType=" + this.serviceType + ", serviceStartDate=" + this.serviceStartDate + ", serviceEndDate=" + this.serviceEndDate + ", pickupTime=" + this.pickupTime + ", deliveryTime=" + this.deliveryTime + ", schoolId=" + this.schoolId + ", schoolGender=" + this.schoolGender + ", schoolLat=" + this.schoolLat + ", schoolLng=" + this.schoolLng + ", schoolName=" + this.schoolName + ", schoolAddress=" + this.schoolAddress + ", schoolPhoto=" + this.schoolPhoto + ", contractorId=" + this.contractorId + ", contractorName=" + this.contractorName + ", contractorMobile=" + this.contractorMobile + ", monday=" + this.monday + ", tuesday=" + this.tuesday + ", wednesday=" + this.wednesday + ", thursday=" + this.thursday + ", friday=" + this.friday + ", saturday=" + this.saturday + ", sunday=" + this.sunday + ")";
    }
}
