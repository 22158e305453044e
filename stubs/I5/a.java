// Shortened name of argon2kt's Argon2KtResult: a = the raw hash.
package I5;

import java.nio.ByteBuffer;

public final class a {
    public final ByteBuffer a;

    public a(ByteBuffer rawHash) {
        this.a = rawHash;
    }
}
