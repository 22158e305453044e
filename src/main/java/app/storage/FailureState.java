package app.storage;

public final class FailureState extends StateResult {
    public final Object error;

    public FailureState(Object error) {
        // The error argument is checked by name right after super() (Java 17 refuses a statement before it).
        super();
        X7.h_2.e(error, "error");
        this.error = error;
    }
}
