package app.storage;

/** The vehicle document photo flow's failure (VehicleDocsUploadHandler): [value] is the error, as PhotoResultError.error. */
public final class ErrorHolderE extends results.PhotoResultError {
    public final Object value;

    public ErrorHolderE(Object value) {
        super(value);
        this.value = value;
    }
}
