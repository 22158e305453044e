/*
 * Encodes and decodes PersonalInfoRegisterBody as a nine-element structure: name, family,
 * identityCode, mobile, gender, nationality, phone, birthdate and photo at indices 0–8. The static
 * descriptor lists those names, b() gives a serializer for each index, and c() writes a body's
 * fields in index order. a() reads elements in any order into locals, tracks them in a nine-bit
 * mask and copies them onto a new PersonalInfoRegisterBody only when all nine were seen. gender is
 * the only integer element, and phone, birthdate and photo are the nullable ones, so any field
 * change must touch the descriptor, b(), c() and a() together.
 */
package remote.dto.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PersonalInfoRegisterBodySerializer implements v8.C_2 {
    public static final PersonalInfoRegisterBodySerializer INSTANCE = new PersonalInfoRegisterBodySerializer();

    public static final v8.c0_2 descriptor;

    static {
        // The descriptor is sized for nine elements, and names are registered in index order with
        // false as the second argument, matching the indices c() writes and a() switches on.
        v8.c0_2 pluginDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.PersonalInfoRegisterBody", INSTANCE, 9);
        pluginDescriptor.m("name", false);
        pluginDescriptor.m("family", false);
        pluginDescriptor.m("identityCode", false);
        pluginDescriptor.m("mobile", false);
        pluginDescriptor.m("gender", false);
        pluginDescriptor.m("nationality", false);
        pluginDescriptor.m("phone", false);
        pluginDescriptor.m("birthdate", false);
        pluginDescriptor.m("photo", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] b() {
        // Indices 0–3 and 5 use v8.n0_2.a directly, index 4 (gender) uses v8.J_2.a, and indices
        // 6–8 use q0_2.h-wrapped copies, matching the nullable writes in c().
        KSerializer SERIALIZER = v8.n0_2.a;
        KSerializer nullable_a = androidx.datastore.preferences.protobuf.q0_2.h(SERIALIZER);
        KSerializer nullable_b = androidx.datastore.preferences.protobuf.q0_2.h(SERIALIZER);
        KSerializer nullable_c = androidx.datastore.preferences.protobuf.q0_2.h(SERIALIZER);
        return new KSerializer[]{SERIALIZER, SERIALIZER, SERIALIZER, SERIALIZER, v8.J_2.a, SERIALIZER, nullable_a, nullable_b, nullable_c};
    }

    /**
     * Passes the value to X7.h_2.e, then writes the four leading strings, the gender int and
     * nationality with their plain element encoders, writes the three nullable strings, and closes
     * the structure.
     */
    @Override
    public final void c(Encoder encoder, Object obj) {
        PersonalInfoRegisterBody value = (PersonalInfoRegisterBody) obj;
        X7.h_2.e(value, "value");
        v8.c0_2 desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        beginStructure.encodeStringElement(desc, 0, value.name);
        beginStructure.encodeStringElement(desc, 1, value.family);
        beginStructure.encodeStringElement(desc, 2, value.identityCode);
        beginStructure.encodeStringElement(desc, 3, value.mobile);
        beginStructure.encodeIntElement(desc, 4, value.gender);
        beginStructure.encodeStringElement(desc, 5, value.nationality);
        KSerializer StringSerializer = v8.n0_2.a;
        // phone, birthdate and photo may be null, so they use encodeNullableSerializableElement
        // with v8.n0_2.a rather than encodeStringElement.
        beginStructure.encodeNullableSerializableElement(desc, 6, StringSerializer, value.phone);
        beginStructure.encodeNullableSerializableElement(desc, 7, StringSerializer, value.birthdate);
        beginStructure.encodeNullableSerializableElement(desc, 8, StringSerializer, value.photo);
        beginStructure.endStructure(desc);
    }

    /**
     * Reads until decodeElementIndex returns -1; an element seen twice overwrites its local while
     * its mask bit stays set, and an index outside 0–8 throws UnknownFieldException.
     */
    @Override
    public final Object a(Decoder decoder) {
        v8.c0_2 desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        int decodeElementIndex;
        String name = null;
        String family = null;
        // Bit i marks element i: name 1, family 2, identityCode 4, mobile 8, gender 16,
        // nationality 32, phone 64, birthdate 128, photo 256; all nine sum to 511.
        int seenMask = 0;
        String identityCode = null;
        String mobile = null;
        String nationality = null;
        // gender starts at 0, but a body is built only when bit 16 is set, so this initial 0 never
        // ends up in a result.
        int gender = 0;
        String phone = null;
        String birthdate = null;
        String photo = null;
        boolean decodeSequentially = true;
        while (decodeSequentially) {
            switch (decodeElementIndex = beginStructure.decodeElementIndex(desc)) {
                case 0:
                    name = beginStructure.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    family = beginStructure.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    identityCode = beginStructure.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    mobile = beginStructure.decodeStringElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    gender = beginStructure.decodeIntElement(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    nationality = beginStructure.decodeStringElement(desc, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    phone = (String) beginStructure.decodeNullableSerializableElement(desc, 6, v8.n0_2.a, phone);
                    seenMask |= 64;
                    break;
                case 7:
                    birthdate = (String) beginStructure.decodeNullableSerializableElement(desc, 7, v8.n0_2.a, birthdate);
                    seenMask |= 128;
                    break;
                case 8:
                    photo = (String) beginStructure.decodeNullableSerializableElement(desc, 8, v8.n0_2.a, photo);
                    seenMask |= 256;
                    break;
                case -1:
                    decodeSequentially = false;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(desc);
        // every field is required; report the missing ones
        if ((seenMask & 511) != 511) {
            // Example: a payload without photo gives seenMask 255, and 255 & 511 = 255 ≠ 511, so
            // this call receives the mask and the expected 511.
            v8.a0_2.i(seenMask, 511, desc);
            // throw null ends the branch, so control never reaches the construction below with an
            // incomplete set.
            throw null;
        }
        // Reached only with all nine bits set; the locals are copied onto a body made by the
        // no-argument constructor, and the three nullable strings may still be null.
        PersonalInfoRegisterBody personalInfoRegisterBody = new PersonalInfoRegisterBody();
        personalInfoRegisterBody.name = name;
        personalInfoRegisterBody.family = family;
        personalInfoRegisterBody.identityCode = identityCode;
        personalInfoRegisterBody.mobile = mobile;
        personalInfoRegisterBody.gender = gender;
        personalInfoRegisterBody.nationality = nationality;
        personalInfoRegisterBody.phone = phone;
        personalInfoRegisterBody.birthdate = birthdate;
        personalInfoRegisterBody.photo = photo;
        return personalInfoRegisterBody;
    }
}
