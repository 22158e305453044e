// Shortened name of argon2kt's SystemSoLoader (the native library loader handed to Argon2Jni); on
// the JVM the stand-in Argon2Jni needs no native library, so it loads nothing.
package S4;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
