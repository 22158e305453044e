package app.input;

import java.io.IOException;

/**
 * A source of bytes that StreamUtils.readAllBytes drains: read fills part of an array and gives
 * the count read, -1 at the end; the one-byte read gives the byte (0 to 255), -1 at the end.
 */
public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws IOException;

    int read() throws IOException;
}
