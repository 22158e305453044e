/*
 * Reads from an upstream source and copies each chunk it returns into the snapshot sink, so the
 * bytes a caller reads are also written to the cache. Reaching end of stream closes the snapshot.
 * An IOException while reading, or a close that A8.b_2.h does not approve, aborts the editor
 * instead. The closed flag makes sure only one of these outcomes happens.
 */
package app.diskcache;

import okio.Source;
import okio.Timeout;
import okio.BufferedSink;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class CacheEntrySource implements Source {
    public final okhttp3.internal.cache.CacheRequest editor;
    public boolean closed;
    public final BufferedSink snapshot;
    public final okio.BufferedSource source;

    public CacheEntrySource(okio.BufferedSource source, okhttp3.internal.cache.CacheRequest editor, BufferedSink snapshot) {
        this.source = source;
        this.editor = editor;
        this.snapshot = snapshot;
    }

    @Override
    public final void close() throws IOException {
        // The upstream source is closed on every path, even when the cache write already finished.
        if (!closed && !A8.b_2.h(this, TimeUnit.MILLISECONDS)) {
            closed = true;
            editor.abort();
        }

        source.close();
    }

    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) {
        try {
            X7.h_2.e(sink, "sink");
            long bytesRead;
            try {
                bytesRead = source.read(sink, byteCount);
            } catch (Exception e) {
                // Only I/O failures abort the cache write; any other exception is rethrown without
                // touching the editor.
                if (e instanceof IOException && !closed) {
                    closed = true;
                    editor.abort();
                }

                throw e;
            }

            // The new bytes are the last bytesRead bytes of sink: with 100 already buffered and 30
            // read, copying starts at offset 100.
            BufferedSink snapshot = this.snapshot;
            if (bytesRead == -1L) {
                if (!closed) {
                    closed = true;
                    snapshot.close();
                }

                return -1L;
            } else {
                // Mirror the freshly read bytes into the cache body.
                sink.copyTo(snapshot.getBuffer(), sink.size() - bytesRead, bytesRead);
                // Pushes only full segments downstream and keeps the partial tail buffered until
                // more data or close.
                snapshot.emitCompleteSegments();
                return bytesRead;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
