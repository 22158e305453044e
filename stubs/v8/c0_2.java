// Shortened name of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor, the
// descriptor of the app's hand-written serializers: m = addElement.
package v8;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class c0_2 extends PluginGeneratedSerialDescriptor {
    public c0_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
