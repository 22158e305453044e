package app.storage;

public final class ErrorResultState extends FailureResult {
    public final Object error;

    public ErrorResultState(Object obj) {
        // The error argument is checked by name right after super() (Java 17 refuses a statement before it).
        super();
        X7.h_2.e(obj, "error");
        this.error = obj;
    }
}
