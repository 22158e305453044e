package app.storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

import app.onboarding.AppStore;

/**
 * Appends text to a log file; write failures are caught here and never rethrown.
 */
public final class LogWriter extends P7.i_2 implements W7.p_2 {
    public final File file;
    public final FileOutputStream stream;
    public final String text;
    public final String fileName;

    public LogWriter(File file, FileOutputStream stream, String text, String fileName, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.stream = stream;
        this.text = text;
        this.fileName = fileName;
    }

    @Override
    public final Object f(Object input, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) input;
        LogWriter writerTask = (LogWriter) this.i((kotlin.coroutines.Continuation) completion, scope);
        kotlin.Unit unit = J7.x_2.a;
        writerTask.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
        // Copies every field with a new completion; f then runs k on that copy.
        return new LogWriter(this.file, this.stream, this.text, this.fileName, completion);
    }

    @Override
    public final Object k(Object result) {
        J7.a.d(result);

        try {
            FileWriter writer = new FileWriter(file, true);
            FileOutputStream output = stream;
            byte[] bytes = text.getBytes(f8.a.a);
            X7.h_2.d(bytes, "getBytes(...)");
            output.write(bytes);
            output.close();
            writer.flush();
            writer.close();
        } catch (Exception m) {
            // fileName receives the full filePath from FileHelper.appendLine. Failures for files
            // other than these two are ignored.
            if (f8.p_2.w(this.fileName, "locTemp.txt")) {
                AppStore.stateOne.setValue(null);
            }

            if (f8.p_2.w(this.fileName, "statTemp.txt")) {
                AppStore.stateThree.setValue(null);
            }
        }

        return J7.x_2.a;
    }
}
