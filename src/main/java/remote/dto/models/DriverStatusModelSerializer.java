/*
 * Reads and writes a seven-element driver status record through kotlinx.serialization, using one
 * descriptor built once in the static initializer. Decoding loops over the element indices the
 * decoder reports and keeps each value in a local. It sets that element's bit in a mask and, when
 * the decoder signals the end, builds DriverStatusModel from the values and the mask. Encoding
 * writes the same seven elements in index order. The descriptor's element order, the decode switch
 * cases, the serializer array and the encode indices must all stay aligned.
 */
package remote.dto.models;

import X7.h_2;
import androidx.datastore.preferences.protobuf.q0_2;
import v8.C_2;
import v8.n0_2;

public final class DriverStatusModelSerializer implements C_2 {
    public static final DriverStatusModelSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created and published before the descriptor exists because the
        // descriptor is constructed with a reference to it.
        DriverStatusModelSerializer driverStatusModelSerializer = new DriverStatusModelSerializer();
        INSTANCE = driverStatusModelSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor statusDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.DriverStatusModel", driverStatusModelSerializer, 7);
        // Each addElement takes the next index, so userId is 0 and serviceCategory is 6. The names
        // are the keys in the encoded form, and false marks each element as non-optional.
        statusDescriptor.addElement("userId", false);
        statusDescriptor.addElement("statusCode", false);
        statusDescriptor.addElement("serviceType", false);
        statusDescriptor.addElement("targetId", false);
        statusDescriptor.addElement("time", false);
        statusDescriptor.addElement("serviceId", false);
        statusDescriptor.addElement("serviceCategory", false);
        descriptor = statusDescriptor;
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean running = true;
        // Bit i is set once element i has been read, so a complete read yields 127. If the same
        // index is read twice, the local is overwritten and the bit stays as it was.
        int seen = 0;
        String userId = null;
        String statusCode = null;
        String serviceType = null;
        String targetId = null;
        String time = null;
        String serviceId = null;
        String serviceCategory = null;
        while (running) {
            // A return of -1 means no elements remain. Any index outside 0..6 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    userId = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    statusCode = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    serviceType = composite.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // targetId is the only element read through the nullable path, and its
                    // previous local is passed along. The other six are read with
                    // decodeStringElement.
                    targetId = (String) composite.decodeNullableSerializableElement(descriptor, 3, n0_2.a, targetId);
                    seen |= 8;
                    break;
                case 4:
                    time = composite.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    serviceId = composite.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    serviceCategory = composite.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The mask goes to the constructor with the values, so it learns which elements were
        // present. Absent elements are still null locals at this point.
        return new DriverStatusModel(seen, userId, statusCode, serviceType, targetId, time, serviceId, serviceCategory);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = n0_2.a;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, q0_2.h(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object o) {
        DriverStatusModel value = (DriverStatusModel) o;
        h_2.e(value, "value");
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.userId);
        output.encodeStringElement(descriptor, 1, value.statusCode);
        output.encodeStringElement(descriptor, 2, value.serviceType);
        // targetId goes through the nullable element path, the same as in decoding, so the value
        // may be null here.
        output.encodeNullableSerializableElement(descriptor, 3, n0_2.a, value.targetId);
        output.encodeStringElement(descriptor, 4, value.time);
        output.encodeStringElement(descriptor, 5, value.serviceId);
        output.encodeStringElement(descriptor, 6, value.serviceCategory);
        output.endStructure(descriptor);
    }
}
