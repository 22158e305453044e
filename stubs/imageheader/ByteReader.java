// Stand-in for Glide's DefaultImageHeaderParser.Reader (package-private there; Glide is not on the class path).
package imageheader;

import java.io.IOException;

public interface ByteReader {
    int readFully(int length, byte[] buffer) throws IOException;

    short readShort() throws IOException;

    long skip(long count) throws IOException;

    int readInt() throws IOException;
}
