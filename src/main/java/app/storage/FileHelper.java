package app.storage;

import android.content.Context;

import ir.velbezo.app.SCabApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Operations on a path go through lockManager, so calls on the same path string run one at a time.
 */
public final class FileHelper {
    public final FileLockManager lockManager;
    public final SCabApp context;

    public FileHelper(FileLockManager lockManager, SCabApp context) {
        super();
        X7.h_2.e(lockManager, "lockManager");
        X7.h_2.e(context, "context");
        this.lockManager = lockManager;
        this.context = context;
    }

    public static boolean fileExists(String filePath) {
        X7.h_2.e(filePath, "filePath");
        File file = new File(filePath);
        // Reads the file system directly without taking the path lock.
        return file.exists();
    }

    public final void deleteIfExists(final String filePath) {
        X7.h_2.e(filePath, "filePath");
        File file = new File(filePath);
        if (file.exists()) {
            W7.a deleteTask = () -> {
                file.delete();
                return J7.x_2.a;
            };
            // A file removed between the check and the lock only makes delete return false.
            this.lockManager.withLock(filePath, deleteTask);
            file.exists();
        }

    }

    public final List<String> readLines(String filePath) {
        X7.h_2.e(filePath, "filePath");
        File file = new File(filePath);
        kotlin.jvm.internal.Ref.ObjectRef list = new kotlin.jvm.internal.Ref.ObjectRef();
        // If the file is absent, this initial value is returned unchanged.
        list.element = kotlin.collections.CollectionsKt.emptyList();
        if (file.exists()) {
            W7.a readTask = () -> {
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    list.element = reader.lines().collect(Collectors.toList());
                } catch (IOException e) {
                    // Wrapped so the failure can leave the lambda; withLock still releases the
                    // path in finally.
                    throw new UncheckedIOException(e);
                }
                return J7.x_2.a;
            };
            this.lockManager.withLock(filePath, readTask);
        }

        return (List) list.element;
    }

    public final void appendLine(final String filePath, final String content) {
        try {
            X7.h_2.e(filePath, "filePath");
            X7.h_2.e(content, "content");
            File file = new File(filePath);
            // Append mode keeps existing content; new text goes after it.
            final FileOutputStream outputStream = new FileOutputStream(file, true);
            if (!file.exists()) {
                file.createNewFile();
            }
            if (file.exists()) {
                W7.a writeTask = new LogWriterTask(file, outputStream, content, filePath);

                this.lockManager.withLock(filePath, writeTask);
            } else {
                outputStream.close();
            }
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown unchanged, though the method declares none.
            throw rethrow(thrown);
        }

    }

    // Rethrows any exception, checked ones included, unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static boolean ensureDirectory(Context context, final String directoryName, String subDir) {
        X7.h_2.e(context, "context");
        try {
            // directoryName is joined with no separator, so "/logs" with subDir "a" gives
            // <filesDir>/logs/a.
            File directory = new File(context.getFilesDir().getAbsolutePath() + directoryName, subDir);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // Returns false only when an exception is thrown.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the file at [path] under [directory] exists (the services list's temp files). */
    public final boolean exists(String directory, String path) {
        return fileExists(getPath(directory, path));
    }

    /** The full path of [path] under [directory]. */
    public final String getPath(String directory, String path) {
        return directory + path;
    }

    /** Deletes a temp file once its records were sent (HandleResponseSuspend). */
    public final void remove(String filePath) {
        deleteIfExists(filePath);
    }
}
