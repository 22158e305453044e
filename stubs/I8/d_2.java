// Shortened name of ktor's request-builder helpers (io.ktor.http.HttpMessagePropertiesKt):
// h = contentType(builder, type), b = accept(builder, application/json) (the JSON answer the app reads).
// r = the context wrapper the Persian screens apply in attachBaseContext (a font/inflation wrapper library
// that is not served): hands the configured context back unchanged.
package I8;

import android.content.Context;

import io.ktor.http.ContentType;
import io.ktor.http.HttpMessageBuilder;
import io.ktor.http.HttpMessagePropertiesKt;

public final class d_2 {
    public static void h(HttpMessageBuilder builder, ContentType type) {
        HttpMessagePropertiesKt.contentType(builder, type);
    }

    public static void b(HttpMessageBuilder builder) {
        io.ktor.client.request.UtilsKt.accept(builder, ContentType.Application.INSTANCE.getJson());
    }

    public static Context r(Context context) {
        return context;
    }
}
