package app.storage;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Adapts a LogWriter to the W7.a form that FileLockManager.withLock runs.
 */
public final class LogWriterTask extends X7.i_2 implements W7.a {
    public final File file;
    public final FileOutputStream stream;
    public final String text;
    public final String fileName;

    public LogWriterTask(File file, FileOutputStream stream, String text, String fileName) {
        super(0);
        this.file = file;
        this.stream = stream;
        this.text = text;
        this.fileName = fileName;
    }

    @Override
    public final Object a() {
        kotlinx.coroutines.CoroutineScope scope = h8.F_2.d();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = h8.N_2.c;
        // A new LogWriter is built on every call, so a rerun repeats the append.
        return h8.F_2.r(scope, dispatcher, null, new LogWriter(file, stream, text, fileName, null), 2);
    }
}
