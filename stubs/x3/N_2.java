// Stand-in for Google measurement's network callback (play-services-measurement is not served): g = onResponse(url,
// status, error, body, headers).
package x3;

import java.io.IOException;
import java.util.Map;

public interface N_2 {
    void g(String url, int status, IOException error, byte[] body, Map headers);
}
