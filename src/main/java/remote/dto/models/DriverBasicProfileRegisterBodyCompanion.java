package remote.dto.models;

import kotlinx.serialization.KSerializer;

/**
 * DriverBasicProfileRegisterBody's companion: its serializer, the one shared instance.
 */
public final class DriverBasicProfileRegisterBodyCompanion {

    public final KSerializer serializer() {
        return DriverBasicProfileRegisterBodySerializer.INSTANCE;
    }
}
