/*
 * Converts SchoolServicePerformModel to and from a fourteen-element structure whose indices follow
 * the order of the names listed in the static block. The method a reads elements in whatever order
 * the decoder yields them and sets one bit of seen per element. It hands the bits to the model's
 * mask-checking constructor, which rejects incomplete input. The method c writes every element in
 * index order, b supplies one serializer per element in the same order, and d returns the shared
 * descriptor.
 */
package remote.dto.models;

import X7.h_2;
import androidx.datastore.preferences.protobuf.q0_2;
import v8.C_2;
import v8.J_2;
import v8.c0_2;
import v8.n0_2;
import v8.t_2;

public final class SchoolServicePerformModelSerializer implements C_2 {

    public static final SchoolServicePerformModelSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        SchoolServicePerformModelSerializer schoolServicePerformModelSerializer = new SchoolServicePerformModelSerializer();
        INSTANCE = schoolServicePerformModelSerializer;
        // The count 14 must equal the number of addElement calls below. Passing false to
        // addElement marks each element as not optional, including schoolPhoto.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ir.velbezo.app.dataHandler.remote.dto.models.SchoolServicePerformModel", schoolServicePerformModelSerializer, 14);
        pluginGeneratedSerialDescriptor.addElement("serviceId", false);
        pluginGeneratedSerialDescriptor.addElement("serviceStatus", false);
        pluginGeneratedSerialDescriptor.addElement("serviceType", false);
        pluginGeneratedSerialDescriptor.addElement("pickupTime", false);
        pluginGeneratedSerialDescriptor.addElement("deliveryTime", false);
        pluginGeneratedSerialDescriptor.addElement("schoolId", false);
        pluginGeneratedSerialDescriptor.addElement("schoolGender", false);
        pluginGeneratedSerialDescriptor.addElement("schoolLat", false);
        pluginGeneratedSerialDescriptor.addElement("schoolLng", false);
        pluginGeneratedSerialDescriptor.addElement("schoolName", false);
        pluginGeneratedSerialDescriptor.addElement("schoolAddress", false);
        pluginGeneratedSerialDescriptor.addElement("schoolPhoto", false);
        pluginGeneratedSerialDescriptor.addElement("contractorName", false);
        pluginGeneratedSerialDescriptor.addElement("contractorMobile", false);
        // descriptor is assigned only after all fourteen elements are added. INSTANCE is set
        // earlier because the descriptor constructor receives it.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Locals start at 0, 0.0 or null only as placeholders. The constructor's mask check stops
        // any object from keeping a placeholder for a field that never arrived.
        int serviceId = 0;
        String serviceType = null;
        String pickupTime = null;
        int schoolId = 0;
        int serviceStatus = 0;
        String deliveryTime = null;
        String schoolName = null;
        String schoolAddress = null;
        String schoolPhoto = null;
        String contractorName = null;
        String contractorMobile = null;
        int schoolGender = 0;
        double schoolLng = 0.0d;
        // decodeElement is the loop flag, and only index -1 clears it.
        boolean decodeElement = true;
        // each bit marks a field that has been read
        int seen = 0;
        double schoolLat = 0.0d;
        while (decodeElement) {
            // Index i of the descriptor maps to bit 1 << i of seen, so index 11 (schoolPhoto) sets
            // 2048 and index 13 sets 8192.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE; the loop ends here, and nothing else signals
                // completion.
                case -1:
                    decodeElement = false;
                    continue;
                case 0:
                    serviceId = input.decodeIntElement(serialDescriptor, 0);
                    // A repeated element overwrites the earlier value, and its bit is simply set
                    // again.
                    seen |= 1;
                    continue;
                case 1:
                    serviceStatus = input.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    serviceType = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    pickupTime = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    deliveryTime = input.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    continue;
                case 5:
                    schoolId = input.decodeIntElement(serialDescriptor, 5);
                    seen |= 32;
                    continue;
                case 6:
                    schoolGender = input.decodeIntElement(serialDescriptor, 6);
                    seen |= 64;
                    continue;
                case 7:
                    schoolLat = input.decodeDoubleElement(serialDescriptor, 7);
                    seen |= 128;
                    continue;
                case 8:
                    schoolLng = input.decodeDoubleElement(serialDescriptor, 8);
                    seen |= 256;
                    continue;
                case 9:
                    schoolName = input.decodeStringElement(serialDescriptor, 9);
                    seen |= 512;
                    continue;
                case 10:
                    schoolAddress = input.decodeStringElement(serialDescriptor, 10);
                    seen |= 1024;
                    continue;
                case 11:
                    // schoolPhoto is read as a nullable element through the String serializer,
                    // with the current value passed as the previous one. A JSON null yields null
                    // here but still sets bit 2048.
                    schoolPhoto = (String) input.decodeNullableSerializableElement(serialDescriptor, 11, n0_2.a, schoolPhoto);
                    seen |= 2048;
                    continue;
                case 12:
                    contractorName = input.decodeStringElement(serialDescriptor, 12);
                    seen |= 4096;
                    continue;
                case 13:
                    contractorMobile = input.decodeStringElement(serialDescriptor, 13);
                    seen |= 8192;
                    continue;
                default:
                    // Any index outside 0 to 13 fails the decode rather than being skipped.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Fields are passed in element-index order after seen. Reordering this call without
        // matching the constructor would quietly swap fields of the same type, such as serviceId
        // and serviceStatus.
        return new SchoolServicePerformModel(seen, serviceId, serviceStatus, serviceType, pickupTime, deliveryTime, schoolId, schoolGender, schoolLat, schoolLng, schoolName, schoolAddress, schoolPhoto, contractorName, contractorMobile);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = n0_2.a;
        // There is one entry per element in index order: ints at 0, 1, 5 and 6, the two t_2.a
        // entries at the double indices 7 and 8, and q0_2.h wrapped around the String serializer
        // only at 11, the nullable schoolPhoto.
        return new kotlinx.serialization.KSerializer[]{J_2.a, J_2.a, stringSerializer, stringSerializer, stringSerializer, J_2.a, J_2.a, t_2.a, t_2.a, stringSerializer, stringSerializer, q0_2.h(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // Any object that is not a SchoolServicePerformModel fails this cast with
        // ClassCastException.
        SchoolServicePerformModel schoolServicePerformModel = (SchoolServicePerformModel) obj;
        h_2.e(schoolServicePerformModel, "value");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order 0 to 13, matching the descriptor.
        output.encodeIntElement(serialDescriptor, 0, schoolServicePerformModel.serviceId);
        output.encodeIntElement(serialDescriptor, 1, schoolServicePerformModel.serviceStatus);
        output.encodeStringElement(serialDescriptor, 2, schoolServicePerformModel.serviceType);
        output.encodeStringElement(serialDescriptor, 3, schoolServicePerformModel.pickupTime);
        output.encodeStringElement(serialDescriptor, 4, schoolServicePerformModel.deliveryTime);
        output.encodeIntElement(serialDescriptor, 5, schoolServicePerformModel.schoolId);
        output.encodeIntElement(serialDescriptor, 6, schoolServicePerformModel.schoolGender);
        output.encodeDoubleElement(serialDescriptor, 7, schoolServicePerformModel.schoolLat);
        output.encodeDoubleElement(serialDescriptor, 8, schoolServicePerformModel.schoolLng);
        output.encodeStringElement(serialDescriptor, 9, schoolServicePerformModel.schoolName);
        output.encodeStringElement(serialDescriptor, 10, schoolServicePerformModel.schoolAddress);
        // schoolPhoto is written through the nullable path, so a null value is encoded as null
        // rather than passed to encodeStringElement.
        output.encodeNullableSerializableElement(serialDescriptor, 11, n0_2.a, schoolServicePerformModel.schoolPhoto);
        output.encodeStringElement(serialDescriptor, 12, schoolServicePerformModel.contractorName);
        output.encodeStringElement(serialDescriptor, 13, schoolServicePerformModel.contractorMobile);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }
}
