// Stand-in for Glide's Encoder (Glide is not on the class path): f = encode(data, file, options).
package e2;

import java.io.File;

public interface b_2 {
    boolean f(Object data, File file, h_2 options);
}
