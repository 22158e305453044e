/*
 * Immutable upload payload that ties a vehicle id to a photo id and its data. The three-argument
 * constructor passes data to X7.h_2.e before storing the fields. The constructor with a leading
 * seenMask is the one UploadVehiclePhotosBodySerializer.a() calls after decoding, and it requires
 * all three bits. equals, hashCode and toString cover vehicleId, photoId and data in that order.
 */
package remote.dto.models;

import utils.FileUtils;

@r8.f_2
public final class UploadVehiclePhotosBody {
    public static final UploadVehiclePhotosBodyCompanion Companion = new UploadVehiclePhotosBodyCompanion();
    public final int vehicleId;
    public final String photoId;
    public final String data;

    public UploadVehiclePhotosBody(int vehicleId, String photoId, String data) {
        X7.h_2.e(data, "data");
        this.vehicleId = vehicleId;
        this.photoId = photoId;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadVehiclePhotosBody)) {
            return false;
        }
        UploadVehiclePhotosBody uploadVehiclePhotosBody = (UploadVehiclePhotosBody) obj;
        // vehicleId is compared with == first, so bodies for different vehicles return false
        // before any string comparison.
        return this.vehicleId == uploadVehiclePhotosBody.vehicleId && X7.h_2.a(this.photoId, uploadVehiclePhotosBody.photoId) && X7.h_2.a(this.data, uploadVehiclePhotosBody.data);
    }

    @Override
    public final int hashCode() {
        // vehicleId's hash times 31 seeds the chain (vehicleId 4 gives 124), photoId is folded in
        // through FileUtils.appendString with multiplier 31, and data's hash is added last.
        int result = FileUtils.appendString(Integer.hashCode(this.vehicleId) * 31, 31, this.photoId);
        return this.data.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "UploadVehiclePhotosBody(vehicleId=" + this.vehicleId + ", photoId=" + this.photoId + ", data=" + this.data + ")";
    }

    // Used by the serializer: every field is required, so missing ones are reported.
    public UploadVehiclePhotosBody(int seenMask, int vehicleId, String photoId, String data) {
        // Bits: vehicleId 1, photoId 2, data 4; a payload missing data gives a mask of 3, and 3 &
        // 7 = 3 ≠ 7, so the missing-field branch runs.
        if ((seenMask & 7) != 7) {
            v8.a0_2.i(seenMask, 7, UploadVehiclePhotosBodySerializer.descriptor);
            throw null;
        }
        this.vehicleId = vehicleId;
        this.photoId = photoId;
        this.data = data;
    }
}
