/*
 * Reads and writes ContractorAssignBody as a one-element structure. Its only element, at index 0,
 * is contractorCode as a plain string. The descriptor is built once in the static block and shared
 * by d, a and c. Decoding collects the string and a presence bit, then leaves the required-field
 * check to the ContractorAssignBody mask constructor.
 */
package remote.dto.models;

public final class ContractorAssignBodySerializer implements v8.C_2 {
    public static final ContractorAssignBodySerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    static {
        ContractorAssignBodySerializer contractorAssignBodySerializer = new ContractorAssignBodySerializer();
        INSTANCE = contractorAssignBodySerializer;
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.ContractorAssignBody", contractorAssignBodySerializer, 1);
        serialDescriptor.m("contractorCode", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] b() {
        // Holds one child entry, the string serializer for index 0.
        return new kotlinx.serialization.KSerializer[]{v8.n0_2.a};
    }

    @Override
    public final Object a(kotlinx.serialization.encoding.Decoder decoder) {
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int seenFields = 0;
        String contractorCode = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop, and index 0 is the only element accepted.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Any other index throws UnknownFieldException; it is not skipped.
                if (index != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                contractorCode = composite.decodeStringElement(serialDescriptor, 0);
                seenFields |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        // Input with no contractorCode reaches this point with seenFields 0, and the constructor
        // rejects it.
        return new ContractorAssignBody(contractorCode, seenFields);
    }

    @Override
    public final void c(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ContractorAssignBody body = (ContractorAssignBody) value;
        X7.h_2.e(body, "value");
        v8.c0_2 serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Writes a non-nullable string element, which matches how a reads it back.
        output.encodeStringElement(serialDescriptor, 0, body.contractorCode);
        output.endStructure(serialDescriptor);
    }
}
