/*
 * Decides whether a content type counts as JSON. It does when it matches r6.d_2.a. Otherwise, with
 * its parameters dropped, its text must pass p_2.C with "application/" and p_2.w with "+json".
 */
package contentnegotiation;

import K7.t_2;

import f8.p_2;

import java.util.List;

public final class JsonContentTypeMatcher implements r6.g_2 {

    public static final JsonContentTypeMatcher INSTANCE = new JsonContentTypeMatcher();

    @Override
    public final boolean f(io.ktor.http.ContentType contentType) {
        X7.h_2.e(contentType, "contentType");
        // This first check runs on the type exactly as given, parameters included.
        if (contentType.match(r6.d_2.a)) {
            return true;
        }
        // Compare the type without its parameters.
        if (!((List) contentType.getParameters()).isEmpty()) {
            Object companion = io.ktor.http.ContentType.Companion;
            contentType = new io.ktor.http.ContentType(contentType.getContentType(), contentType.getContentSubtype(), t_2.r);
        }
        String text = contentType.toString();
        // Both conditions must hold; an empty parameter list skips the rebuild above and the
        // original text is used.
        return p_2.C(text, "application/", false) && p_2.w(text, "+json");
    }
}
