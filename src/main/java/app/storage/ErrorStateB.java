package app.storage;

public final class ErrorStateB extends ErrorStateBase {
    /**
     * Stored as Object, so any value type can be carried as the error.
     */
    public final Object error;

    public ErrorStateB(Object error) {
        super();
        X7.h_2.e(error, "error");
        this.error = error;
    }

}
