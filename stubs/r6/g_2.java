// Shortened name of io.ktor.http.ContentTypeMatcher, implemented by the project's JsonContentTypeMatcher:
// f = contains.
package r6;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypeMatcher;

public interface g_2 extends ContentTypeMatcher {
    boolean f(ContentType contentType);

    @Override
    default boolean contains(ContentType contentType) {
        return f(contentType);
    }
}
