// Shortened name of ktor's io.ktor.http.HttpMethod: c = HttpMethod.Post.
package r6;

import io.ktor.http.HttpMethod;

public final class v_2 {
    public static final HttpMethod c = HttpMethod.Companion.getPost();
}
