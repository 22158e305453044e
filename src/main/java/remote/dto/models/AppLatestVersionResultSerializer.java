/*
 * Converts AppLatestVersionResult to and from a structured kotlinx encoding with five elements:
 * hasUpdate and isForce as booleans, message, updateVersion as an int, and updateLink. Decoding
 * accepts elements in any order, sets one mask bit per element and fills a new object's public
 * fields only after all five bits are present. Encoding writes the five fields in index order. One
 * shared instance and one static descriptor serve every call.
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AppLatestVersionResultSerializer implements v8.C_2 {
    /**
     * Created before the static block runs, so the descriptor receives a non-null serializer
     * reference.
     */
    public static final AppLatestVersionResultSerializer INSTANCE = new AppLatestVersionResultSerializer();

    public static final v8.c0_2 descriptor;

    static {
        // Element names follow index order 0 to 4, matching the indexes that a and c pass to the
        // decoder and encoder.
        v8.c0_2 c0_2 = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.AppLatestVersionResult", INSTANCE, 5);
        c0_2.m("hasUpdate", false);
        c0_2.m("isForce", false);
        c0_2.m("message", false);
        c0_2.m("updateVersion", false);
        c0_2.m("updateLink", false);
        descriptor = c0_2;
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] b() {
        // Child serializers are listed per element in index order; hasUpdate and isForce share one
        // entry, and so do message and updateLink.
        return new KSerializer[]{v8.f_2.a, v8.f_2.a, v8.n0_2.a, v8.J_2.a, v8.n0_2.a};
    }

    @Override
    public final Object a(Decoder decoder) {
        v8.c0_2 descriptor = AppLatestVersionResultSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int notDone = 1;
        int bitMask = 0;
        // These defaults only hold until the element is read; the mask check below rejects any
        // result in which one was never replaced.
        boolean hasUpdate2 = false;
        boolean isForce2 = false;
        String message2 = null;
        int updateVersion2 = 0;
        String updateLink2 = null;
        while (notDone != 0) {
            // -1 means no elements remain. Indexes 0 to 4 each store a value and set bits 1, 2, 4,
            // 8 and 16 in turn, and any other index throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }
                                updateLink2 = input.decodeStringElement(descriptor, 4);
                                bitMask |= 16;
                            } else {
                                updateVersion2 = input.decodeIntElement(descriptor, 3);
                                bitMask |= 8;
                            }
                        } else {
                            message2 = input.decodeStringElement(descriptor, 2);
                            bitMask |= 4;
                        }
                    } else {
                        isForce2 = input.decodeBooleanElement(descriptor, 1);
                        bitMask |= 2;
                    }
                } else {
                    hasUpdate2 = input.decodeBooleanElement(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                notDone = 0;
            }
        }
        input.endStructure(descriptor);
        // All five fields are required; reports the missing ones.
        if (31 != (bitMask & 31)) {
            // Example: a payload without updateLink leaves the mask at 15, and 15 & 31 = 15, not
            // 31, so no object is built.
            v8.a0_2.i(bitMask, 31, descriptor);
            throw null;
        }
        AppLatestVersionResult appLatestVersionResult = new AppLatestVersionResult();
        appLatestVersionResult.hasUpdate = hasUpdate2;
        appLatestVersionResult.isForce = isForce2;
        appLatestVersionResult.message = message2;
        appLatestVersionResult.updateVersion = updateVersion2;
        appLatestVersionResult.updateLink = updateLink2;
        return appLatestVersionResult;
    }

    @Override
    public final void c(Encoder encoder, Object o) {
        AppLatestVersionResult value = (AppLatestVersionResult) o;
        X7.h_2.e(value, "value");
        v8.c0_2 descriptor = AppLatestVersionResultSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Every field is written, including message and updateLink, in the same index order the
        // descriptor declares.
        output.encodeBooleanElement(descriptor, 0, value.hasUpdate);
        output.encodeBooleanElement(descriptor, 1, value.isForce);
        output.encodeStringElement(descriptor, 2, value.message);
        output.encodeIntElement(descriptor, 3, value.updateVersion);
        output.encodeStringElement(descriptor, 4, value.updateLink);
        output.endStructure(descriptor);
    }
}
