/*
 * Converts a service record of twelve elements to and from a kotlinx.serialization format through
 * one shared descriptor. Decoding collects elements in any order and marks each seen index in a
 * mask. It then passes the mask together with all twelve values to a ScabServiceModel constructor,
 * with no defaulting of its own. Encoding writes all twelve elements in index order, with no
 * default checks. Each element's index must agree across the descriptor, the decode switch, the
 * child serializer array and the encode calls.
 */
package remote.dto.models;

import X7.h_2;
import androidx.datastore.preferences.protobuf.q0_2;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import v8.C_2;
import v8.J_2;
import v8.c0_2;
import v8.n0_2;
import kotlinx.serialization.encoding.Encoder;

public final class ScabServiceModelSerializer implements C_2 {
    public static final ScabServiceModelSerializer INSTANCE;
    public static final c0_2 descriptor;

    static {
        final ScabServiceModelSerializer instance = new ScabServiceModelSerializer();
        INSTANCE = instance;
        // Twelve names follow in index order, scabServiceId at 0 through photo at 11. The count
        // passed here must match.
        final c0_2 serialDescriptor = new c0_2("ir.velbezo.app.dataHandler.remote.dto.models.ScabServiceModel", instance, 12);
        serialDescriptor.m("scabServiceId", false);
        serialDescriptor.m("serviceStatus", false);
        serialDescriptor.m("serviceType", false);
        serialDescriptor.m("pickupTime", false);
        serialDescriptor.m("deliveryTime", false);
        serialDescriptor.m("schoolId", false);
        serialDescriptor.m("schoolName", false);
        serialDescriptor.m("contractorName", false);
        serialDescriptor.m("contractorId", false);
        serialDescriptor.m("checksum", false);
        serialDescriptor.m("category", false);
        serialDescriptor.m("photo", false);
        descriptor = serialDescriptor;
    }

    /**
     * Reads a service record. Unlike the profile and vehicle serializers, this method fills in no
     * defaults: an element that never arrives stays null or 0 in its local, and only its missing
     * mask bit records that.
     */
    @Override
    public final Object a(final Decoder decoder) {
        final c0_2 descriptor = ScabServiceModelSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        String photo = null;
        String serviceType = null;
        String pickupTime = null;
        String deliveryTime = null;
        String schoolName = null;
        String contractorName = null;
        String checksum = null;
        String category = null;
        boolean reading = true;
        // bit n is set once element n has been read
        int mask = 0;
        int scabServiceId = 0;
        int serviceStatus = 0;
        int schoolId = 0;
        int contractorId = 0;
        while (reading) {
            // -1 ends the loop. Any other index outside 0 to 11 throws UnknownFieldException.
            final int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    scabServiceId = input.decodeIntElement(descriptor, 0);
                    mask |= 0x1;
                    continue;
                case 1:
                    serviceStatus = input.decodeIntElement(descriptor, 1);
                    mask |= 0x2;
                    continue;
                case 2:
                    serviceType = input.decodeStringElement(descriptor, 2);
                    mask |= 0x4;
                    continue;
                case 3:
                    pickupTime = input.decodeStringElement(descriptor, 3);
                    mask |= 0x8;
                    continue;
                case 4:
                    deliveryTime = input.decodeStringElement(descriptor, 4);
                    mask |= 0x10;
                    continue;
                case 5:
                    schoolId = input.decodeIntElement(descriptor, 5);
                    mask |= 0x20;
                    continue;
                case 6:
                    schoolName = input.decodeStringElement(descriptor, 6);
                    mask |= 0x40;
                    continue;
                case 7:
                    contractorName = input.decodeStringElement(descriptor, 7);
                    mask |= 0x80;
                    continue;
                case 8:
                    contractorId = input.decodeIntElement(descriptor, 8);
                    mask |= 0x100;
                    continue;
                case 9:
                    checksum = input.decodeStringElement(descriptor, 9);
                    mask |= 0x200;
                    continue;
                case 10:
                    category = input.decodeStringElement(descriptor, 10);
                    mask |= 0x400;
                    continue;
                case 11:
                    // photo is the only element read through the nullable path, so it alone may
                    // come back null from a read.
                    photo = (String) input.decodeNullableSerializableElement(descriptor, 11, n0_2.a, photo);
                    mask |= 0x800;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The mask is the first constructor argument, followed by the twelve values in descriptor
        // order. For example, input holding only scabServiceId and photo gives mask 0x1 | 0x800 =
        // 0x801.
        return new ScabServiceModel(mask, scabServiceId, serviceStatus, serviceType, pickupTime, deliveryTime, schoolId, schoolName, contractorName, contractorId, checksum, category, photo);
    }

    /**
     * One serializer per index: ints at 0, 1, 5 and 8, strings at the other indexes, and at 11 the
     * one built by q0_2.h, which matches photo's nullable handling.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        final kotlinx.serialization.internal.StringSerializer a = n0_2.a;
        final kotlinx.serialization.KSerializer h = q0_2.h(a);
        final kotlinx.serialization.internal.IntSerializer a2 = J_2.a;
        return new kotlinx.serialization.KSerializer[] { a2, a2, a, a, a, a2, a, a, a2, a, a, h };
    }

    /**
     * Writes every element unconditionally in index order, so the output always holds all twelve,
     * and photo goes out even when it is null.
     */
    @Override
    public final void c(final Encoder encoder, final Object o) {
        final ScabServiceModel model = (ScabServiceModel) o;
        h_2.e(model, "value");
        final c0_2 descriptor = ScabServiceModelSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, model.scabServiceId);
        output.encodeIntElement(descriptor, 1, model.serviceStatus);
        output.encodeStringElement(descriptor, 2, model.serviceType);
        output.encodeStringElement(descriptor, 3, model.pickupTime);
        output.encodeStringElement(descriptor, 4, model.deliveryTime);
        output.encodeIntElement(descriptor, 5, model.schoolId);
        output.encodeStringElement(descriptor, 6, model.schoolName);
        output.encodeStringElement(descriptor, 7, model.contractorName);
        output.encodeIntElement(descriptor, 8, model.contractorId);
        output.encodeStringElement(descriptor, 9, model.checksum);
        output.encodeStringElement(descriptor, 10, model.category);
        output.encodeNullableSerializableElement(descriptor, 11, n0_2.a, model.photo);
        // Closes the structure after the last element.
        output.endStructure(descriptor);
    }

    /**
     * Returns the shared descriptor used by both a and c.
     */
    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }
}
