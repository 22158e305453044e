// Stands for okhttp3.internal.Util under its short name: h = discard(source, 100, unit), the cache
// interceptor's drain of a source it closes early (DISCARD_STREAM_TIMEOUT_MILLIS, which R8 folded in).
package A8;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okio.Source;

public final class b_2 {
    private b_2() {
    }

    public static boolean h(Source source, TimeUnit unit) {
        return Util.discard(source, 100, unit);
    }
}
