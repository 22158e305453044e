// Shortened name of kotlinx.serialization.internal.GeneratedSerializer as CreateTicketBodySerializer implements it
// (its own deserialize / serialize / getDescriptor / childSerializers): no type parameters.
package v8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object> {
    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
