/*
 * Immutable pair of a photo id and its data for a driver photo upload. The two-argument
 * constructor passes data to X7.h_2.e before storing both fields. The constructor with a leading
 * seenMask reports against UploadDriverPhotosBodySerializer.descriptor and assigns the fields only
 * when both element bits are set. equals, hashCode and toString use both fields.
 */
package remote.dto.models;

@r8.f_2
public final class UploadDriverPhotosBody {
    public static final UploadDriverPhotosBodyCompanion Companion = new UploadDriverPhotosBodyCompanion();
    public final String photoId;
    public final String data;

    /**
     * Only data goes through X7.h_2.e; photoId is stored as given.
     */
    public UploadDriverPhotosBody(String photoId, String data) {
        X7.h_2.e(data, "data");
        this.photoId = photoId;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadDriverPhotosBody)) {
            return false;
        }
        UploadDriverPhotosBody uploadDriverPhotosBody = (UploadDriverPhotosBody) obj;
        return X7.h_2.a(this.photoId, uploadDriverPhotosBody.photoId) && X7.h_2.a(this.data, uploadDriverPhotosBody.data);
    }

    @Override
    public final int hashCode() {
        // The hash is photoId's hash times 31 plus data's hash; for example, hashes 2 and 5 give 2
        // * 31 + 5 = 67.
        return (this.photoId.hashCode() * 31) + this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "UploadDriverPhotosBody(photoId=" + this.photoId + ", data=" + this.data + ")";
    }

    // Used by the serializer: every field is required, so missing ones are reported.
    public UploadDriverPhotosBody(int seenMask, String photoId, String data) {
        // Bits: photoId 1, data 2, so 3 means both were seen; with only data present the mask is
        // 2, and 2 & 3 = 2 ≠ 3, so the branch runs.
        if ((seenMask & 3) != 3) {
            v8.a0_2.i(seenMask, 3, UploadDriverPhotosBodySerializer.descriptor);
            throw null;
        }
        this.photoId = photoId;
        this.data = data;
    }
}
