/*
 * Value holder for a student. It holds home coordinates, a display name, optional address, stag
 * and photo strings, a mutable lastStatus, gender and id ints, and a parents map. The plain
 * constructor requires a non-null displayName. The mask-checked constructor, used after decoding,
 * requires all ten element bits. childSerializers holds the map serializer for the parents element
 * at index 8, which StudentModelSerializer reads for both decoding and encoding.
 */
package remote.dto.models;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import utils.FileUtils;

@r8.f_2
public final class StudentModel {
    public static final StudentModelCompanion Companion = new StudentModelCompanion();
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public final double homeLat;
    public final double homeLng;
    public final String displayName;
    public final String address;
    /**
     * This is the only non-final field, and it takes part in equals and hashCode, so changing it
     * changes both results.
     */
    public int lastStatus;
    public final String stag;
    public final int studentGender;
    public final int studentId;
    public final Map parents;
    public final String photo;

    static {
        kotlinx.serialization.internal.StringSerializer stringSerializer = v8.n0_2.a;
        // Ten slots, one per element index, and only index 8 is filled. It holds a
        // LinkedHashMapSerializer whose keys and values both use the string serializer.
        childSerializers = new kotlinx.serialization.KSerializer[]{null, null, null, null, null, null, null, null, new kotlinx.serialization.internal.LinkedHashMapSerializer(stringSerializer, stringSerializer), null};
    }

    /**
     * Only displayName is null-checked; address, stag, parents and photo are stored as given.
     */
    public StudentModel(double homeLat, double homeLng, String displayName, String address, int lastStatus, String stag, int studentGender, int studentId, Map parents, String photo) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.homeLat = homeLat;
        this.homeLng = homeLng;
        this.displayName = displayName;
        this.address = address;
        this.lastStatus = lastStatus;
        this.stag = stag;
        this.studentGender = studentGender;
        this.studentId = studentId;
        this.parents = parents;
        this.photo = photo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudentModel)) {
            return false;
        }
        StudentModel that = (StudentModel) other;
        // The coordinates are compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0.
        if (Double.compare(this.homeLat, that.homeLat) != 0) {
            return false;
        }
        if (Double.compare(this.homeLng, that.homeLng) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
        }
        if (this.lastStatus != that.lastStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stag, that.stag)) {
            return false;
        }
        if (this.studentGender != that.studentGender) {
            return false;
        }
        if (this.studentId != that.studentId) {
            return false;
        }
        // parents uses Intrinsics.areEqual, so two null maps are equal, and non-null maps compare
        // by their contents through Map.equals.
        if (!Intrinsics.areEqual(this.parents, that.parents)) {
            return false;
        }
        return Intrinsics.areEqual(this.photo, that.photo);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before the next field is added. The
        // nullable strings address, stag and photo add 0 when null.
        int result = Double.hashCode(this.homeLat) * 31;
        int hash = FileUtils.hashWithString((Double.hashCode(this.homeLng) + result) * 31, 31, this.displayName);
        String address = this.address;
        int withAddress = (hash + (address == null ? 0 : address.hashCode())) * 31;
        int withStatus = FileUtils.hashWithInt(this.lastStatus, withAddress, 31);
        String stag = this.stag;
        int withStag = (withStatus + (stag == null ? 0 : stag.hashCode())) * 31;
        int withGender = FileUtils.hashWithInt(this.studentGender, withStag, 31);
        int withId = FileUtils.hashWithInt(this.studentId, withGender, 31);
        // parents.hashCode() is called directly, so parents must be non-null for hashing.
        int withParents = (this.parents.hashCode() + withId) * 31;
        String photo = this.photo;
        return withParents + (photo != null ? photo.hashCode() : 0);
    }

    @Override
    public String toString() {
        int lastStatus = this.lastStatus;
        return "StudentModel(homeLat=" + homeLat + ", homeLng=" + homeLng + ", displayName=" + displayName + ", address=" + address
                + ", lastStatus=" + lastStatus + ", stag=" + stag + ", studentGender=" + studentGender + ", studentId=" + studentId + ", parents=" + parents
                + ", photo=" + photo + ")";
    }

    /**
     * 1023 is ten one-bits, one per element. For example, a payload without photo (bit 9, value
     * 512) gives seen1 = 511, and 511 & 1023 = 511, so v8.a0_2.i runs before the throw.
     */
    public StudentModel(int seen1, double homeLat, double homeLng, String displayName, String address, int lastStatus, String stag, int studentGender, int studentId, Map parents, String photo) {
        if (1023 != (seen1 & 1023)) {
            v8.a0_2.i(seen1, 1023, StudentModelSerializer.descriptor);
            throw null;
        }
        this.homeLat = homeLat;
        this.homeLng = homeLng;
        this.displayName = displayName;
        this.address = address;
        this.lastStatus = lastStatus;
        this.stag = stag;
        this.studentGender = studentGender;
        this.studentId = studentId;
        this.parents = parents;
        this.photo = photo;
    }
}
