package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class UploadDriverPhotosBodyCompanion {

    /** The one UploadDriverPhotosBodySerializer. */
    public final KSerializer serializer() {
        return UploadDriverPhotosBodySerializer.INSTANCE;
    }
}
