/*
 * Gives callers the shared DriverLocationModelSerializer instance through serializer().
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class DriverLocationModelCompanion {

    public final KSerializer serializer() {
        return DriverLocationModelSerializer.INSTANCE;
    }

}
