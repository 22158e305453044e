package app.shared;

import java.io.OutputStream;

/**
 * An output stream that keeps nothing of what it is given and only counts the bytes (StreamUtils'
 * null stream, made when that class loads); kind tells which shared instance it is.
 */
public final class TaggedInstance extends OutputStream {
    public final int kind;
    public long count;

    public TaggedInstance(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        java.util.Objects.checkFromIndexSize(offset, length, bytes.length);
        count += length;
    }
}
