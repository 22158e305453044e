// Shortened name of argon2kt's buffer helper: y = wipe a direct buffer (overwrite its contents with zeros).
package V8;

import java.nio.ByteBuffer;

public final class e_2 {
    private e_2() {
    }

    public static void y(ByteBuffer buffer) {
        buffer.clear();
        while (buffer.hasRemaining()) {
            buffer.put((byte) 0);
        }
        buffer.clear();
    }
}
