/*
 * Converts ContractorInquiryResult to and from kotlinx.serialization structures, using one
 * instance and one descriptor built when the class loads. The descriptor lists eleven optional
 * elements. Their indices tie together the switch in deserialize, the array from childSerializers
 * and the encode calls in serialize, so a change to one must be mirrored in the others. Decoding
 * gathers values into locals plus a bit mask, then passes both to the mask constructor, which
 * fills absent elements with defaults. Encoding leaves out elements that hold those defaults
 * unless the encoder asks for them.
 */
package remote.dto.models;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import X7.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ContractorInquiryResultSerializer implements GeneratedSerializer {
    /**
     * Single instance handed out by ContractorInquiryResultCompanion; it is also the serializer
     * recorded in descriptor.
     */
    public static final ContractorInquiryResultSerializer INSTANCE;
    /**
     * Set once in the static block after INSTANCE exists, so the descriptor can refer back to the
     * serializer.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ContractorInquiryResultSerializer contractorInquiryResultSerializer = new ContractorInquiryResultSerializer();
        INSTANCE = contractorInquiryResultSerializer;
        // Eleven is the element count, so addElement is called exactly that many times, in index
        // order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "ir.velbezo.app.dataHandler.remote.dto.models.ContractorInquiryResult",
                        contractorInquiryResultSerializer,
                        11);
        // The second argument true marks the element optional, so input may omit it and decoding
        // still succeeds.
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("family", true);
        pluginGeneratedSerialDescriptor.addElement("mobile", true);
        pluginGeneratedSerialDescriptor.addElement("photo", true);
        pluginGeneratedSerialDescriptor.addElement("logo", true);
        pluginGeneratedSerialDescriptor.addElement("companyName", true);
        pluginGeneratedSerialDescriptor.addElement("companyPhone", true);
        pluginGeneratedSerialDescriptor.addElement("province", true);
        pluginGeneratedSerialDescriptor.addElement("city", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("isAssigned", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

@Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);

        // Presence mask: bit n is set once element n has been read, and the constructor uses it to
        // choose between the decoded value and the default.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        // Locals start as null or false. A null string never reaches a field, because the
        // constructor only uses a local when its bit is set.
        boolean z = false;

        boolean z2 = true;
        while (z2) {
            // The decoder reports which element comes next, and -1 means none remain. If the same
            // element arrives twice, the later value wins and its bit simply stays set.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    // Mobile goes through FlexibleStringSerializer rather than a plain string
                    // read, with the current local passed as the previous value.
                    str3 = (String) beginStructure.decodeSerializableElement(descriptor2, 2, FlexibleStringSerializer.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    str4 = beginStructure.decodeStringElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    str5 = beginStructure.decodeStringElement(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    str6 = beginStructure.decodeStringElement(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    // CompanyPhone takes the same FlexibleStringSerializer path as mobile.
                    str7 = (String) beginStructure.decodeSerializableElement(descriptor2, 6, FlexibleStringSerializer.INSTANCE, str7);
                    i |= 64;
                    break;
                case 7:
                    str8 = beginStructure.decodeStringElement(descriptor2, 7);
                    i |= 128;
                    break;
                case 8:
                    str9 = beginStructure.decodeStringElement(descriptor2, 8);
                    i |= 256;
                    break;
                case 9:
                    // Code is the third element read through FlexibleStringSerializer.
                    str10 = (String) beginStructure.decodeSerializableElement(descriptor2, 9, FlexibleStringSerializer.INSTANCE, str10);
                    i |= 512;
                    break;
                case 10:
                    z = beginStructure.decodeBooleanElement(descriptor2, 10);
                    i |= 1024;
                    break;
                default:
                    // Any index outside 0 to 10 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: input carrying mobile and isAssigned true leaves i = 4 | 1024 = 1028. That
        // gives an object with that mobile, the flag true and empty strings elsewhere.
        return new ContractorInquiryResult(i, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, z);
    }

@Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the element indices: positions 2, 6 and 9 use FlexibleStringSerializer,
        // and the last position is the boolean.
        return new KSerializer[] {stringSerializer, stringSerializer, FlexibleStringSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, FlexibleStringSerializer.INSTANCE, stringSerializer, stringSerializer, FlexibleStringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ContractorInquiryResult contractorInquiryResult = (ContractorInquiryResult) obj;
        // Rejects a null value before anything is written.
        Intrinsics.checkNotNullParameter(contractorInquiryResult, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Elements still holding their default value are only written when defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(contractorInquiryResult.name, "")) {
            beginStructure.encodeStringElement(descriptor2, 0, contractorInquiryResult.name);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(contractorInquiryResult.family, "")) {
            beginStructure.encodeStringElement(descriptor2, 1, contractorInquiryResult.family);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(contractorInquiryResult.mobile, "")) {
            // Uses the same FlexibleStringSerializer as decoding, so mobile round-trips through
            // one format.
            beginStructure.encodeSerializableElement(descriptor2, 2, FlexibleStringSerializer.INSTANCE, contractorInquiryResult.mobile);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(contractorInquiryResult.photo, "")) {
            beginStructure.encodeStringElement(descriptor2, 3, contractorInquiryResult.photo);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || !Intrinsics.areEqual(contractorInquiryResult.logo, "")) {
            beginStructure.encodeStringElement(descriptor2, 4, contractorInquiryResult.logo);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || !Intrinsics.areEqual(contractorInquiryResult.companyName, "")) {
            beginStructure.encodeStringElement(descriptor2, 5, contractorInquiryResult.companyName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || !Intrinsics.areEqual(contractorInquiryResult.companyPhone, "")) {
            beginStructure.encodeSerializableElement(descriptor2, 6, FlexibleStringSerializer.INSTANCE, contractorInquiryResult.companyPhone);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || !Intrinsics.areEqual(contractorInquiryResult.province, "")) {
            beginStructure.encodeStringElement(descriptor2, 7, contractorInquiryResult.province);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || !Intrinsics.areEqual(contractorInquiryResult.city, "")) {
            beginStructure.encodeStringElement(descriptor2, 8, contractorInquiryResult.city);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || !Intrinsics.areEqual(contractorInquiryResult.code, "")) {
            beginStructure.encodeSerializableElement(descriptor2, 9, FlexibleStringSerializer.INSTANCE, contractorInquiryResult.code);
        }
        // False is the flag's default, so the flag is written only when true or when defaults are
        // requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 10) || contractorInquiryResult.isAssigned) {
            beginStructure.encodeBooleanElement(descriptor2, 10, contractorInquiryResult.isAssigned);
        }
        beginStructure.endStructure(descriptor2);
    }

@Override
    public KSerializer[] typeParametersSerializers() {
        // ContractorInquiryResult has no type parameters, so there are none to serialize.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

@Override
    public SerialDescriptor getDescriptor() {
        // Returns the static descriptor shared by every call.
        return descriptor;
    }
}
