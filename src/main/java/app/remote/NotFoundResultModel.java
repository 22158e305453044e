package app.remote;

/** The answer for a vehicle document that has no photo (a 404 without a body): VehicleDocsUploadHandler shows it as not found. */
public final class NotFoundResultModel {
    public final String message;

    public NotFoundResultModel(String message) {
        this.message = message;
    }
}
