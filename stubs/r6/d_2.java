// Shortened name of io.ktor.http.ContentType.Application: a = Json.
package r6;

import io.ktor.http.ContentType;

public final class d_2 {
    public static final ContentType a = ContentType.Application.INSTANCE.getJson();
}
