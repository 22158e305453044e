/*
 * Exposes Logger2.INSTANCE as the serializer returned by serializer().
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {

    public final KSerializer serializer() {
        return Logger2.INSTANCE;
    }

}
