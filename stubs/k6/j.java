// Shortened name of io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher: r = INSTANCE.
package k6;

import io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher;
import io.ktor.http.ContentTypeMatcher;

public final class j {
    public static final ContentTypeMatcher r = JsonContentTypeMatcher.INSTANCE;
}
