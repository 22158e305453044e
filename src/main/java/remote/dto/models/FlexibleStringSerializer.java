/*
 * Reads a string field leniently. Under JSON, any primitive is taken by its text content, so 42
 * becomes "42" and true becomes "true", while null, objects and arrays become an empty string.
 * Other decoders read an ordinary string, and writing always emits a plain string.
 */
package remote.dto.models;

import X7.h_2;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.encoding.Encoder;

public final class FlexibleStringSerializer implements KSerializer<String> {
    public static final FlexibleStringSerializer INSTANCE = new FlexibleStringSerializer();
    /**
     * The descriptor declares a STRING primitive, so formats see this as a plain string whatever
     * JSON type was read.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("FlexibleString", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final String deserialize(Decoder decoder) {
        String value;
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            return decoder.decodeString();
        }
        // null and non-primitive JSON elements are read as an empty string
        JsonElement element = jsonDecoder.decodeJsonElement();
        // This test must stay before the JsonPrimitive test, because JsonNull is itself a
        // JsonPrimitive whose content is the text "null".
        if (element instanceof kotlinx.serialization.json.JsonNull) {
            return "";
        }
        if (!(element instanceof JsonPrimitive)) {
            value = "";
        } else {
            value = ((JsonPrimitive) element).getContent();
        }
        return value;
    }

    @Override
    public final void serialize(Encoder encoder, String obj) {
        String value = (String) obj;
        h_2.e(value, "value");
        encoder.encodeString(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
