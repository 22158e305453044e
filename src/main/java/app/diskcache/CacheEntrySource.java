package app.diskcache;

import N8.A_2;
import N8.C_2;
import N8.t_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class CacheEntrySource implements A_2 {
    public final D8.e_2 editor;
    public boolean closed;
    public final t_2 snapshot;
    public final N8.k source;

    public CacheEntrySource(N8.k source, D8.e_2 editor, t_2 snapshot) {
        this.source = source;
        this.editor = editor;
        this.snapshot = snapshot;
    }

    @Override
    public final void close() throws IOException {
        // The editor is aborted at most once, only when not already closed and the h check fails.
        // The upstream source is closed in every case.
        if (!closed && !A8.b_2.h(this, TimeUnit.MILLISECONDS)) {
            closed = true;
            editor.a();
        }

        source.close();
    }

    @Override
    public final C_2 e() {
        return source.e();
    }

    @Override
    public final long p(N8.i_2 sink, long byteCount) {
        try {
            X7.h_2.e(sink, "sink");
            long bytesRead;
            try {
                bytesRead = source.p(sink, byteCount);
            } catch (Exception e) {
                // A read IOException aborts the cache edit once. The exception is still rethrown
                // to the caller.
                if (e instanceof IOException && !closed) {
                    closed = true;
                    editor.a();
                }

                throw e;
            }

            // At end of stream the snapshot is closed only once. Otherwise the new bytes start at
            // sink.s - bytesRead, e.g. size 100 after reading 30 gives offset 70.
            t_2 snapshot = this.snapshot;
            if (bytesRead == -1L) {
                if (!closed) {
                    closed = true;
                    snapshot.close();
                }

                return -1L;
            } else {
                // Mirror the freshly read bytes into the cache body.
                sink.c(snapshot.s, sink.s - bytesRead, bytesRead);
                snapshot.a();
                return bytesRead;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged without declaring them on p.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
