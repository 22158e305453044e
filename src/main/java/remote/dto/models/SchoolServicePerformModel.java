/*
 * Holds one school service with its school and contractor details, compared, hashed and printed by
 * value over all fourteen serialized fields. SchoolServicePerformModelSerializer.a calls the first
 * constructor with a seen mask, and that constructor refuses to build the object unless every
 * field was read. The second constructor takes the fields directly. serviceStatus and timeStatus
 * are the only mutable fields. timeStatus is left out of the serialized data, equals, hashCode and
 * toString.
 */
package remote.dto.models;

import X7.h_2;
import r8.f_2;
import text.BuilderUtils;
import util.FileUtils;
import v8.a0_2;

@f_2
public final class SchoolServicePerformModel {
    public static final SchoolServicePerformModelCompanion Companion = new SchoolServicePerformModelCompanion();
    public final int serviceId;
    /**
     * This field is mutable yet part of equals and hashCode, so changing it after the object is
     * used as a hash key changes its hash.
     */
    public int serviceStatus;
    /** How the service stands against its times (the tracking's time checkers): 1/2 after/before its start, 3/4 after/before its end, 5 finished. */
    public int timeStatus;
    public final String serviceType;
    public final String pickupTime;
    public final String deliveryTime;
    public final int schoolId;
    public final int schoolGender;
    public final double schoolLat;
    public final double schoolLng;
    public final String schoolName;
    public final String schoolAddress;
    /**
     * This is the only String field that may be null: it is decoded as nullable, and hashCode maps
     * null to 0.
     */
    public final String schoolPhoto;
    public final String contractorName;
    public final String contractorMobile;

    /**
     * After seen, the arguments follow the element indices 0 to 13. timeStatus is not a parameter,
     * so it starts at 0.
     */
    public SchoolServicePerformModel(int seen, int serviceId, int serviceStatus, String serviceType, String pickupTime, String deliveryTime, int schoolId, int schoolGender, double schoolLat, double schoolLng, String schoolName, String schoolAddress, String schoolPhoto, String contractorName, String contractorMobile) {
        // 16383 is 2^14 - 1, one bit per element. Example: if the schoolPhoto key is absent, seen
        // is 16383 - 2048 = 14335, the test fails and the throw ends construction. So that key is
        // required even though its value may be null.
        if (16383 != (seen & 16383)) {
            a0_2.i(seen, 16383, SchoolServicePerformModelSerializer.descriptor);
            throw null;
        }
        this.serviceId = serviceId;
        this.serviceStatus = serviceStatus;
        this.serviceType = serviceType;
        this.pickupTime = pickupTime;
        this.deliveryTime = deliveryTime;
        this.schoolId = schoolId;
        this.schoolGender = schoolGender;
        this.schoolLat = schoolLat;
        this.schoolLng = schoolLng;
        this.schoolName = schoolName;
        this.schoolAddress = schoolAddress;
        this.schoolPhoto = schoolPhoto;
        this.contractorName = contractorName;
        this.contractorMobile = contractorMobile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchoolServicePerformModel)) {
            return false;
        }
        SchoolServicePerformModel schoolServicePerformModel = (SchoolServicePerformModel) obj;
        // The doubles are compared with Double.compare, which treats NaN as equal to NaN and 0.0
        // as different from -0.0. This matches the Double.hashCode used below.
        if (this.serviceId != schoolServicePerformModel.serviceId || this.serviceStatus != schoolServicePerformModel.serviceStatus || !h_2.a(this.serviceType, schoolServicePerformModel.serviceType) || !h_2.a(this.pickupTime, schoolServicePerformModel.pickupTime) || !h_2.a(this.deliveryTime, schoolServicePerformModel.deliveryTime) || this.schoolId != schoolServicePerformModel.schoolId || this.schoolGender != schoolServicePerformModel.schoolGender || Double.compare(this.schoolLat, schoolServicePerformModel.schoolLat) != 0 || Double.compare(this.schoolLng, schoolServicePerformModel.schoolLng) != 0 || !h_2.a(this.schoolName, schoolServicePerformModel.schoolName) || !h_2.a(this.schoolAddress, schoolServicePerformModel.schoolAddress) || !h_2.a(this.schoolPhoto, schoolServicePerformModel.schoolPhoto) || !h_2.a(this.contractorName, schoolServicePerformModel.contractorName) || !h_2.a(this.contractorMobile, schoolServicePerformModel.contractorMobile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the inside out. It starts with serviceId, then takes serviceStatus,
        // serviceType, pickupTime, deliveryTime, schoolId and schoolGender, each step using the
        // previous result and 31.
        int hash = FileUtils.combineIntHash(this.schoolGender, FileUtils.combineIntHash(this.schoolId, FileUtils.combineHash(FileUtils.combineHash(FileUtils.combineHash(FileUtils.combineIntHash(this.serviceStatus, Integer.hashCode(this.serviceId) * 31, 31), 31, this.serviceType), 31, this.pickupTime), 31, this.deliveryTime), 31), 31);
        // The coordinates are mixed in by hand: lat is added to the running hash, the sum is
        // multiplied by 31, and then lng is added.
        int withCoordinates = Double.hashCode(this.schoolLng) + ((Double.hashCode(this.schoolLat) + hash) * 31);
        int withAddress = FileUtils.combineHash(FileUtils.combineHash(withCoordinates * 31, 31, this.schoolName), 31, this.schoolAddress);
        String schoolPhoto = this.schoolPhoto;
        // schoolPhoto contributes 0 when null, while contractorMobile is dereferenced directly and
        // must not be null. contractorName is folded in before contractorMobile is added last.
        return this.contractorMobile.hashCode() + FileUtils.combineHash((withAddress + (schoolPhoto == null ? 0 : schoolPhoto.hashCode())) * 31, 31, this.contractorName);
    }

    @Override
    public final String toString() {
        int serviceId = this.serviceId;
        int serviceStatus = this.serviceStatus;
        String serviceType = this.serviceType;
        String pickupTime = this.pickupTime;
        String deliveryTime = this.deliveryTime;
        int schoolId = this.schoolId;
        int schoolGender = this.schoolGender;
        double schoolLat = this.schoolLat;
        double schoolLng = this.schoolLng;
        String schoolName = this.schoolName;
        String schoolAddress = this.schoolAddress;
        String schoolPhoto = this.schoolPhoto;
        String contractorName = this.contractorName;
        String contractorMobile = this.contractorMobile;
        StringBuilder sb = new StringBuilder("SchoolServicePerformModel(serviceId=");
        sb.append(serviceId);
        sb.append(", serviceStatus=");
        sb.append(serviceStatus);
        sb.append(", serviceType=");
        sb.append(serviceType);
        sb.append(", pickupTime=");
        sb.append(pickupTime);
        sb.append(", deliveryTime=");
        sb.append(deliveryTime);
        sb.append(", schoolId=");
        sb.append(schoolId);
        sb.append(", schoolGender=");
        sb.append(schoolGender);
        sb.append(", schoolLat=");
        sb.append(schoolLat);
        sb.append(", schoolLng=");
        sb.append(schoolLng);
        sb.append(", schoolName=");
        sb.append(schoolName);
        sb.append(", schoolAddress=");
        sb.append(schoolAddress);
        sb.append(", schoolPhoto=");
        sb.append(schoolPhoto);
        sb.append(", contractorName=");
        sb.append(contractorName);
        sb.append(", contractorMobile=");
        return BuilderUtils.appendAndBuild(sb, contractorMobile, ")");
    }

    /**
     * Builds the object without a mask, so timeStatus again starts at 0. Every String parameter
     * except schoolPhoto is passed to h_2.e, which leaves schoolPhoto as the one that may be null.
     */
    public SchoolServicePerformModel(int serviceId, int serviceStatus, String serviceType, String pickupTime, String deliveryTime, int schoolId, int schoolGender, double schoolLat, double schoolLng, String schoolName, String schoolAddress, String schoolPhoto, String contractorName, String contractorMobile) {
        h_2.e(serviceType, "serviceType");
        h_2.e(pickupTime, "pickupTime");
        h_2.e(deliveryTime, "deliveryTime");
        h_2.e(schoolName, "schoolName");
        h_2.e(schoolAddress, "schoolAddress");
        h_2.e(contractorName, "contractorName");
        h_2.e(contractorMobile, "contractorMobile");
        this.serviceId = serviceId;
        this.serviceStatus = serviceStatus;
        this.serviceType = serviceType;
        this.pickupTime = pickupTime;
        this.deliveryTime = deliveryTime;
        this.schoolId = schoolId;
        this.schoolGender = schoolGender;
        this.schoolLat = schoolLat;
        this.schoolLng = schoolLng;
        this.schoolName = schoolName;
        this.schoolAddress = schoolAddress;
        this.schoolPhoto = schoolPhoto;
        this.contractorName = contractorName;
        this.contractorMobile = contractorMobile;
    }
}
