// Stand-in for Google measurement's uploader (play-services-measurement is not served): K = its network response step.
package x3;

import java.io.IOException;
import java.util.Map;

public final class l1_2 {
    public int lastStatus;

    public void K(String url, int status, IOException error, byte[] body, Map headers) {
        lastStatus = status;
    }
}
