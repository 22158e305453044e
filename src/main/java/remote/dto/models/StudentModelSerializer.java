package remote.dto.models;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class StudentModelSerializer implements v8.C_2 {
    public static final StudentModelSerializer INSTANCE;
    public static final v8.c0_2 descriptor;

    @Override
    public final r8.a[] b() {
        r8.a[] serializers = StudentModel.childSerializers;
        v8.n0_2 stringSerializer = v8.n0_2.a;
        r8.a addressSerializer = androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer);
        r8.a stagSerializer = androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer);
        r8.a parentsSerializer = serializers[8];
        r8.a photoSerializer = androidx.datastore.preferences.protobuf.q0_2.h(stringSerializer);
        r8.a[] result = new r8.a[10];
        // The chained assignment stores the same serializer in slots 0 and 1.
        result[1] = result[0] = v8.t_2.a;
        result[2] = stringSerializer;
        result[3] = addressSerializer;
        v8.J_2 intSerializer = v8.J_2.a;
        result[4] = intSerializer;
        result[5] = stagSerializer;
        result[6] = intSerializer;
        result[7] = intSerializer;
        result[8] = parentsSerializer;
        result[9] = photoSerializer;
        return result;
    }

    @Override
    public final t8.g_2 d() {
        return descriptor;
    }

    @Override
    public final Object a(u8.b_2 decoder) {
        v8.c0_2 desc = descriptor;
        u8.a dec = decoder.k(desc);
        r8.a[] serializers = StudentModel.childSerializers;
        String address = null;
        String stag = null;
        double homeLat = 0.0;
        double homeLng = 0.0;
        String displayName = null;
        int lastStatus = 0;
        int studentGender = 0;
        int studentId = 0;
        // Bit n marks element n, giving values 1..512. The constructor demands all ten bits:
        // 1+2+...+512 = 1023.
        int bitMask = 0;
        Map parents = null;
        String photo = null;
        boolean loop = true;
        // Elements may arrive in any order. -1 ends the loop, and any index outside 0..9 throws
        // r8.l_2.
        while (loop) {
            int index = dec.b(desc);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    homeLat = dec.q(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    homeLng = dec.q(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    displayName = dec.w(desc, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    address = (String) dec.B(desc, 3, v8.n0_2.a, address);
                    bitMask |= 8;
                    break;
                case 4:
                    lastStatus = dec.m(desc, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    stag = (String) dec.B(desc, 5, v8.n0_2.a, stag);
                    bitMask |= 32;
                    break;
                case 6:
                    studentGender = dec.m(desc, 6);
                    bitMask |= 64;
                    break;
                case 7:
                    studentId = dec.m(desc, 7);
                    bitMask |= 128;
                    break;
                case 8:
                    // parents uses a with childSerializers[8]. address, stag and photo instead use
                    // B with the string serializer.
                    parents = (Map) dec.a(desc, 8, serializers[8], parents);
                    bitMask |= 256;
                    break;
                case 9:
                    photo = (String) dec.B(desc, 9, v8.n0_2.a, photo);
                    bitMask |= 512;
                    break;
                default:
                    throw new r8.l_2(index);
            }
        }

        // Closes the structure before construction. A missing element is caught by the 1023 check
        // in StudentModel.
        dec.f(desc);
        return new StudentModel(
                bitMask,           // Bit mask for fields
                homeLat,             // Homelat
                homeLng,             // Homelng
                displayName,         // Displayname
                address,             // Address
                lastStatus,          // Laststatus
                stag,                // Stag
                studentGender,       // Studentgender
                studentId,           // Studentid
                parents,             // Parents
                photo                // Photo
        );
    }

    @Override
    public final void c(x8.w_2 encoder, Object o) {
        StudentModel value = (StudentModel) o;
        Intrinsics.checkNotNullParameter(value, "value");
        v8.c0_2 desc = descriptor;
        x8.w_2 output = encoder.a(desc);
        // Writes in index order. The three strings read through B are written with p, and
        // displayName is written with u, matching how each is read.
        output.g(desc, 0, value.homeLat);
        output.g(desc, 1, value.homeLng);
        output.u(desc, 2, value.displayName);
        v8.n0_2 stringSerializer = v8.n0_2.a;
        output.p(desc, 3, stringSerializer, value.address);
        // m takes the index first and the descriptor last, unlike g, u and p, which take the
        // descriptor first.
        output.m(4, value.lastStatus, desc);
        output.p(desc, 5, stringSerializer, value.stag);
        output.m(6, value.studentGender, desc);
        output.m(7, value.studentId, desc);
        output.q(desc, 8, StudentModel.childSerializers[8], value.parents);
        output.p(desc, 9, stringSerializer, value.photo);
        output.v(desc);
    }

    static {
        StudentModelSerializer instance = new StudentModelSerializer();
        INSTANCE = instance;
        // The count 10 fixes indices 0..9. These names must stay in the order used by a, c and b.
        v8.c0_2 serialDescriptor = new v8.c0_2("ir.velbezo.app.dataHandler.remote.dto.models.StudentModel", instance, 10);
        serialDescriptor.m("homeLat", false);
        serialDescriptor.m("homeLng", false);
        serialDescriptor.m("displayName", false);
        serialDescriptor.m("address", false);
        serialDescriptor.m("lastStatus", false);
        serialDescriptor.m("stag", false);
        serialDescriptor.m("studentGender", false);
        serialDescriptor.m("studentId", false);
        serialDescriptor.m("parents", false);
        serialDescriptor.m("photo", false);
        descriptor = serialDescriptor;
    }
}
