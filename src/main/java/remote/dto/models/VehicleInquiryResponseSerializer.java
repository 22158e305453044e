/*
 * Encodes and decodes VehicleInquiryResponse as two optional elements: a boolean exists and a
 * possibly null nested vehicle, which VehicleInquiryResultSerializer handles. A static block
 * creates the single INSTANCE and its descriptor. deserialize accepts input with either element
 * missing and falls back to false and null. serialize leaves out values equal to those defaults
 * unless the encoder asks for defaults to be written.
 */
package remote.dto.models;

import androidx.datastore.preferences.protobuf.q0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class VehicleInquiryResponseSerializer implements GeneratedSerializer {

    public static final VehicleInquiryResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VehicleInquiryResponseSerializer vehicleInquiryResponseSerializer = new VehicleInquiryResponseSerializer();
        INSTANCE = vehicleInquiryResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.VehicleInquiryResponse", vehicleInquiryResponseSerializer, 2);
        // true marks both elements optional, so unlike the other serializers here, no
        // missing-field check follows decoding.
        pluginGeneratedSerialDescriptor.addElement("exists", true);
        pluginGeneratedSerialDescriptor.addElement("vehicle", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 is the boolean; slot 1 wraps the nested result serializer through q0_2.h,
        // matching the nullable decode and encode of element 1.
        return new KSerializer[]{BooleanSerializer.INSTANCE, q0_2.h(VehicleInquiryResultSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        PluginGeneratedSerialDescriptor descriptor = VehicleInquiryResponseSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

        VehicleInquiryResult vehicleInquiryResult = null;
        boolean running = true;
        boolean exists = false;
        int seen = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                exists = beginStructure.decodeBooleanElement(descriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than -1, 0 or 1 is undeclared.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // The nested object is decoded by VehicleInquiryResultSerializer, with the current
                // value passed as the previous one; an explicit null stays null.
                vehicleInquiryResult = (VehicleInquiryResult) beginStructure.decodeNullableSerializableElement(descriptor, 1, VehicleInquiryResultSerializer.INSTANCE, vehicleInquiryResult);
                seen |= 2;
            }
        }

        beginStructure.endStructure(descriptor);
        // Elements missing from the input keep their default values.
        VehicleInquiryResponse vehicleInquiryResponse = new VehicleInquiryResponse();
        // A clear bit 1 means exists never appeared, so it is set to false. Input holding neither
        // element therefore yields exists = false and vehicle = null.
        if ((seen & 1) == 0) {
            vehicleInquiryResponse.exists = false;
        } else {
            vehicleInquiryResponse.exists = exists;
        }
        if ((seen & 2) == 0) {
            vehicleInquiryResponse.vehicle = null;
        } else {
            vehicleInquiryResponse.vehicle = vehicleInquiryResult;
        }
        return vehicleInquiryResponse;

    }

    /** No type parameters: GeneratedSerializer's default (its Kotlin default body is not seen by javac). */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        // A null value fails here, before anything is written.
        Intrinsics.checkNotNullParameter(obj, "value");
        VehicleInquiryResponse vehicleInquiryResponse = (VehicleInquiryResponse) obj;
        PluginGeneratedSerialDescriptor descriptor = VehicleInquiryResponseSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);

        // exists = false is written only when shouldEncodeElementDefault says defaults must be
        // encoded; true is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || vehicleInquiryResponse.exists) {
            beginStructure.encodeBooleanElement(descriptor, 0, vehicleInquiryResponse.exists);
        }

        // Likewise, a null vehicle is left out unless defaults are to be encoded, so the output
        // may carry only exists, or nothing at all.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || vehicleInquiryResponse.vehicle != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, VehicleInquiryResultSerializer.INSTANCE, vehicleInquiryResponse.vehicle);
        }

        beginStructure.endStructure(descriptor);

    }

}
