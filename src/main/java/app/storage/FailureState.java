package app.storage;

public final class FailureState extends StateResult {
    public final Object error;

    public FailureState(Object error) {
        // The error argument is checked by name before super() runs.
        X7.h_2.e(error, "error");
        super();
        this.error = error;
    }
}
