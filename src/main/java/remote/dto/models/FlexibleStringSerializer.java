package remote.dto.models;

import X7.h_2;
import androidx.leanback.transition.d_2;
import r8.a;
import t8.g_2;
import u8.b_2;
import v8.g0_2;
import w8.D_2;
import w8.m_2;
import app.json.v_2;
import app.json.w_2;

/**
 * Decodes a string leniently. Encoding always writes the plain string through encoder.t.
 */
public final class FlexibleStringSerializer implements a {
    public static final FlexibleStringSerializer INSTANCE = new FlexibleStringSerializer();
    public static final g0_2 descriptor = d_2.d("FlexibleString");

    @Override
    public final Object a(b_2 decoder) {
        String value;
        v_2 jsonDecoder = decoder instanceof v_2 ? (v_2) decoder : null;
        // When decoder is not a v_2, the value is read through decoder.u, without the empty-string
        // fallbacks below.
        if (jsonDecoder == null) {
            return decoder.u();
        }
        // null and non-primitive JSON elements are read as an empty string
        m_2 element = jsonDecoder.X();
        if (element instanceof w8.w_2) {
            return "";
        }
        if (!(element instanceof D_2)) {
            value = "";
        } else {
            value = ((D_2) element).c();
        }
        return value;
    }

    @Override
    public final void c(w_2 encoder, Object obj) {
        String value = (String) obj;
        h_2.e(value, "value");
        encoder.t(value);
    }

    @Override
    public final g_2 d() {
        return descriptor;
    }
}
