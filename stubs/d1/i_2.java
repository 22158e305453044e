// Shortened name of WorkManager's Data: g = fromByteArray.
package d1;

import androidx.work.Data;

public final class i_2 {
    private i_2() {
    }

    public static Data g(byte[] bytes) {
        return Data.fromByteArray(bytes);
    }
}
