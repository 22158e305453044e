/*
 * Single shared body with no content: it reports a length of 0 and prints as a fixed name.
 */
package content;

import encoding.BaseEncoding;

public final class EmptyContent extends BaseEncoding {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long getContentLength() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
