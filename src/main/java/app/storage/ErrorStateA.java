package app.storage;

public final class ErrorStateA extends ApiDataSource {
    /**
     * No fields of its own, so it carries no error detail.
     */
    public static final ErrorStateA INSTANCE = new ErrorStateA();
}
