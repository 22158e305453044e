// Shortened name of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (CreateTicketBodySerializer's
// descriptor, built with addElement).
package v8;

public class PluginGeneratedSerialDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
