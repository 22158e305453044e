package contentnegotiation;

import K7.t_2;

import f8.p_2;

import java.util.List;

public final class JsonContentTypeMatcher implements r6.g_2 {

    public static final JsonContentTypeMatcher INSTANCE = new JsonContentTypeMatcher();

    @Override
    public final boolean f(r6.f_2 contentType) {
        X7.h_2.e(contentType, "contentType");
        if (contentType.j(r6.d_2.a)) {
            return true;
        }
        // Compare the type without its parameters.
        if (!((List) contentType.t).isEmpty()) {
            Object companion = r6.f_2.w;
            contentType = new r6.f_2(contentType.u, contentType.v, t_2.r);
        }
        String text = contentType.toString();
        return p_2.C(text, "application/", false) && p_2.w(text, "+json");
    }
}
