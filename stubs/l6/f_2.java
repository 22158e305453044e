// Shortened name of io.ktor.client.plugins.logging.Logging.Config (c = its level). ktor-client-logging
// 2.3.x is not served, so this holds the value only and the client installs no logging.
package l6;

public final class f_2 {
    public int c;
}
