// Shortened name of kotlin.text.Charsets: a = UTF_8.
package f8;

import java.nio.charset.Charset;

public final class a {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
