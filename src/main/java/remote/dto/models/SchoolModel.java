/*
 * Holds one school's record in seven final fields and offers two ways to build it. One constructor
 * takes a presence mask and is called by SchoolModelSerializer after decoding. The other builds
 * values directly in code. equals, hashCode and toString all cover the seven fields in one order.
 * schoolId is a boxed Integer, and in the hash a null schoolId or schoolPhoto adds 0.
 */
package remote.dto.models;

import X7.h_2;
import hashing.HashCodes;
import r8.f_2;
import text.StringBuilders;
import v8.a0_2;

@f_2
public final class SchoolModel {
    public static final SchoolModelCompanion Companion = new SchoolModelCompanion();
    public final Integer schoolId;
    public final String schoolName;
    public final String schoolAddress;
    public final int schoolGender;
    public final double schoolLat;
    public final double schoolLng;
    public final String schoolPhoto;

    /**
     * 127 is the seven low bits. SchoolModelSerializer sets bit 0 for schoolId through bit 6 for
     * schoolPhoto. Example: if schoolLat is missing, seen is 111, and 111 & 127 is not 127, so the
     * check fires.
     */
    public SchoolModel(int seen, Integer schoolId, String schoolName, String schoolAddress, int schoolGender, double schoolLat, double schoolLng, String schoolPhoto) {
        // every field must have been read
        if (127 != (seen & 127)) {
            a0_2.i(seen, 127, SchoolModelSerializer.descriptor);
            throw null;
        }
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.schoolAddress = schoolAddress;
        this.schoolGender = schoolGender;
        this.schoolLat = schoolLat;
        this.schoolLng = schoolLng;
        this.schoolPhoto = schoolPhoto;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SchoolModel)) {
            return false;
        }
        SchoolModel schoolModel = (SchoolModel) other;
        // schoolId is boxed, so it is compared through h_2.a and not ==, which would compare
        // Integer references.
        if (!h_2.a(this.schoolId, schoolModel.schoolId)) {
            return false;
        }
        if (!h_2.a(this.schoolName, schoolModel.schoolName)) {
            return false;
        }
        if (!h_2.a(this.schoolAddress, schoolModel.schoolAddress)) {
            return false;
        }
        if (this.schoolGender != schoolModel.schoolGender) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Double.hashCode calls in hashCode.
        if (Double.compare(this.schoolLat, schoolModel.schoolLat) != 0) {
            return false;
        }
        if (Double.compare(this.schoolLng, schoolModel.schoolLng) != 0) {
            return false;
        }
        if (!h_2.a(this.schoolPhoto, schoolModel.schoolPhoto)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer schoolId = this.schoolId;
        int withAddress = HashCodes.combineString(HashCodes.combineString((schoolId == null ? 0 : schoolId.hashCode()) * 31, 31, this.schoolName), 31, this.schoolAddress);
        int withGender = HashCodes.combineInt(this.schoolGender, withAddress, 31);
        // Double.hashCode folds the 64 bits of each coordinate into an int. Each step adds the
        // running value and then multiplies by 31.
        int withLat = (Double.hashCode(this.schoolLat) + withGender) * 31;
        int withLng = (Double.hashCode(this.schoolLng) + withLat) * 31;
        String schoolPhoto = this.schoolPhoto;
        return withLng + (schoolPhoto != null ? schoolPhoto.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SchoolModel(schoolId=");
        sb.append(this.schoolId);
        sb.append(", schoolName=");
        sb.append(this.schoolName);
        sb.append(", schoolAddress=");
        sb.append(this.schoolAddress);
        sb.append(", schoolGender=");
        sb.append(this.schoolGender);
        sb.append(", schoolLat=");
        sb.append(this.schoolLat);
        sb.append(", schoolLng=");
        sb.append(this.schoolLng);
        sb.append(", schoolPhoto=");
        return StringBuilders.appendAndBuild(sb, this.schoolPhoto, ")");
    }

    /**
     * Passes schoolName and schoolAddress to h_2.e, but not schoolId or schoolPhoto. Those two are
     * the elements the serializer decodes through the nullable path.
     */
    public SchoolModel(Integer schoolId, String schoolName, String schoolAddress, int schoolGender, double schoolLat, double schoolLng, String schoolPhoto) {
        h_2.e(schoolName, "schoolName");
        h_2.e(schoolAddress, "schoolAddress");
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.schoolAddress = schoolAddress;
        this.schoolGender = schoolGender;
        this.schoolLat = schoolLat;
        this.schoolLng = schoolLng;
        this.schoolPhoto = schoolPhoto;
    }
}
