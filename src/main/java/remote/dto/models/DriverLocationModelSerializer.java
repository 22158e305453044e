/*
 * Converts DriverLocationModel to and from any kotlinx.serialization format as an eight-element
 * structure. A static block builds the single INSTANCE and the descriptor, whose element order
 * fixes the indices 0 to 7 that childSerializers, deserialize and serialize all use. deserialize
 * collects elements in whatever order the decoder reports them and hands a bitmask of the ones it
 * saw to the model's serializer constructor, which rejects incomplete input. serialize always
 * writes all eight in index order.
 */
package remote.dto.models;

import androidx.datastore.preferences.protobuf.q0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class DriverLocationModelSerializer implements GeneratedSerializer {

    public static final DriverLocationModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DriverLocationModelSerializer driverLocationModelSerializer = new DriverLocationModelSerializer();
        INSTANCE = driverLocationModelSerializer;
        // Declares eight elements up front. The serial name is a string of its own, distinct from
        // this Java package, and formats that record names use it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.DriverLocationModel", driverLocationModelSerializer, 8);
        // Each false marks the element as required. The order of the addElement calls sets each
        // element's index, so reordering these lines shifts every index in the methods below.
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("lat", false);
        pluginGeneratedSerialDescriptor.addElement("lng", false);
        pluginGeneratedSerialDescriptor.addElement("speed", false);
        pluginGeneratedSerialDescriptor.addElement("time", false);
        pluginGeneratedSerialDescriptor.addElement("serviceId", false);
        pluginGeneratedSerialDescriptor.addElement("serviceType", false);
        pluginGeneratedSerialDescriptor.addElement("serviceCategory", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i must line up with element i. The lat, lng and speed entries go through q0_2.h;
        // the rest use StringSerializer directly.
        KSerializer nullableLat = q0_2.h(stringSerializer);
        KSerializer nullableLng = q0_2.h(stringSerializer);
        KSerializer nullableSpeed = q0_2.h(stringSerializer);
        return new KSerializer[]{stringSerializer, nullableLat, nullableLng, nullableSpeed, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = DriverLocationModelSerializer.descriptor;
        // Opens the structure; every element read below goes through this CompositeDecoder, which
        // is closed only after the loop ends.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

        String serviceCategory = null;
        String serviceType = null;
        String serviceId = null;
        String time = null;
        String speed = null;
        String lng = null;
        String lat = null;
        String userId = null;
        // Each decoded element sets its bit; the model constructor checks that all are present.
        int seen = 0;

        boolean running = true;
        while (running) {
            // decodeElementIndex yields -1 once the structure is exhausted; otherwise it yields
            // the index of the next element found, in input order.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    userId = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // Passes the current lat as the previous value. A repeated key simply
                    // overwrites it, and an explicit null is stored as null.
                    lat = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lat);
                    seen |= 2;
                    break;
                case 2:
                    lng = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lng);
                    seen |= 4;
                    break;
                case 3:
                    speed = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, speed);
                    seen |= 8;
                    break;
                case 4:
                    time = beginStructure.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    serviceId = beginStructure.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    serviceType = beginStructure.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    serviceCategory = beginStructure.decodeStringElement(descriptor, 7);
                    seen |= 128;
                    break;
                default:
                    // An index outside 0..7 means the decoder reported an element this descriptor
                    // does not declare.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The missing-field check is not done here but inside the constructor below, after the
        // structure is closed. For example, input without speed leaves seen = 247 with bit 8
        // clear, so construction throws.
        beginStructure.endStructure(descriptor);
        return new DriverLocationModel(seen, userId, lat, lng, speed, time, serviceId, serviceType, serviceCategory);
    }

    /** No type parameters (GeneratedSerializer's default, which Java does not inherit from the Kotlin interface). */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Throws at once on a null value instead of failing later inside the encoder.
        Intrinsics.checkNotNullParameter(obj, "value");
        DriverLocationModel driverLocationModel = (DriverLocationModel) obj;
        PluginGeneratedSerialDescriptor descriptor = DriverLocationModelSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);

        beginStructure.encodeStringElement(descriptor, 0, driverLocationModel.userId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // lat, lng and speed use the nullable form so that a null is written as such; the other
        // five go through encodeStringElement.
        beginStructure.encodeNullableSerializableElement(descriptor, 1, stringSerializer, driverLocationModel.lat);
        beginStructure.encodeNullableSerializableElement(descriptor, 2, stringSerializer, driverLocationModel.lng);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, stringSerializer, driverLocationModel.speed);
        beginStructure.encodeStringElement(descriptor, 4, driverLocationModel.time);
        beginStructure.encodeStringElement(descriptor, 5, driverLocationModel.serviceId);
        beginStructure.encodeStringElement(descriptor, 6, driverLocationModel.serviceType);
        beginStructure.encodeStringElement(descriptor, 7, driverLocationModel.serviceCategory);
        beginStructure.endStructure(descriptor);
    }
}
