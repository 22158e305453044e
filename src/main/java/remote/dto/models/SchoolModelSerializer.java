package remote.dto.models;

import X7.h_2;
import androidx.datastore.preferences.protobuf.q0_2;
import r8.l_2;
import t8.g_2;
import u8.b_2;
import v8.C_2;
import v8.J_2;
import v8.c0_2;
import v8.n0_2;
import v8.t_2;
import app.json.w_2;

/**
 * Decodes and encodes SchoolModel field by field. The indices 0 to 6 are fixed by the registration
 * order in the static block.
 */
public final class SchoolModelSerializer implements C_2 {
    public static final SchoolModelSerializer INSTANCE;
    public static final c0_2 descriptor;

    static {
        SchoolModelSerializer schoolModelSerializer = new SchoolModelSerializer();
        INSTANCE = schoolModelSerializer;
        // The count 7 must equal the number of names registered below. Each name's position is its
        // index in a, b and c.
        c0_2 schoolDescriptor = new c0_2("ir.velbezo.app.dataHandler.remote.dto.models.SchoolModel", schoolModelSerializer, 7);
        schoolDescriptor.m("schoolId", false);
        schoolDescriptor.m("schoolName", false);
        schoolDescriptor.m("schoolAddress", false);
        schoolDescriptor.m("schoolGender", false);
        schoolDescriptor.m("schoolLat", false);
        schoolDescriptor.m("schoolLng", false);
        schoolDescriptor.m("schoolPhoto", false);
        descriptor = schoolDescriptor;
    }

    @Override
    public final Object a(b_2 decoder) {
        u8.a composite = decoder.k(descriptor);
        Integer schoolId = null;
        // Index i sets bit 1 << i, so all seven fields present gives 127, the mask SchoolModel's
        // decoding constructor requires.
        int seen = 0;
        boolean running = true;
        int schoolGender = 0;
        double schoolLat = 0.0d;
        double schoolLng = 0.0d;
        String schoolName = null;
        String schoolAddress = null;
        String schoolPhoto = null;
        while (running) {
            int index = composite.b(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // Reading index 0 sets its bit even when the decoded value is null. A present
                    // but null schoolId still passes the presence check.
                    schoolId = (Integer) composite.B(descriptor, 0, J_2.a, schoolId);
                    seen |= 1;
                    break;
                case 1:
                    schoolName = composite.w(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    schoolAddress = composite.w(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    schoolGender = composite.m(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    schoolLat = composite.q(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    schoolLng = composite.q(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    schoolPhoto = (String) composite.B(descriptor, 6, n0_2.a, schoolPhoto);
                    seen |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 ends decoding with an exception.
                    throw new l_2(index);
            }
        }
        composite.f(descriptor);
        return new SchoolModel(seen, schoolId, schoolName, schoolAddress, schoolGender, schoolLat, schoolLng, schoolPhoto);
    }

    @Override
    public final g_2 d() {
        return descriptor;
    }

    @Override
    public final r8.a[] b() {
        // One entry per index in descriptor order. Indices 0 and 6 get the wrapped forms, matching
        // the B reads and p writes used for those two fields.
        r8.a nullableInt = q0_2.h(J_2.a);
        n0_2 stringSerializer = n0_2.a;
        r8.a nullableString = q0_2.h(stringSerializer);
        t_2 doubleSerializer = t_2.a;
        return new r8.a[]{nullableInt, stringSerializer, stringSerializer, J_2.a, doubleSerializer, doubleSerializer, nullableString};
    }

    @Override
    public final void c(w_2 encoder, Object o) {
        SchoolModel value = (SchoolModel) o;
        h_2.e(value, "value");
        w_2 output = encoder.a(descriptor);
        output.p(descriptor, 0, J_2.a, value.schoolId);
        output.u(descriptor, 1, value.schoolName);
        output.u(descriptor, 2, value.schoolAddress);
        output.m(3, value.schoolGender, descriptor);
        output.g(descriptor, 4, value.schoolLat);
        output.g(descriptor, 5, value.schoolLng);
        output.p(descriptor, 6, n0_2.a, value.schoolPhoto);
        output.v(descriptor);
    }
}
