// Shortened name of ktor's URL codecs (io.ktor.http.CodecsKt): f = encodeURLParameter(spaceToPlus), e =
// decodeURLQueryComponent with the default-arguments mask (bit 0 start, 1 end, 2 plusIsSpace).
package r6;

import io.ktor.http.CodecsKt;
import kotlin.text.Charsets;

public final class c_2 {
    private c_2() {
    }

    public static String f(String value, boolean spaceToPlus) {
        return CodecsKt.encodeURLParameter(value, spaceToPlus);
    }

    public static String e(String value, int start, int end, boolean plusIsSpace, int defaults) {
        return CodecsKt.decodeURLQueryComponent(value, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? value.length() : end,
                (defaults & 4) == 0 && plusIsSpace, Charsets.UTF_8);
    }
}
