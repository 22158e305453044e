package results;

/**
 * A failed vehicle document photo request: [error] is the server's ErrorResultModel, a NotFoundResultModel (no photo
 * uploaded) or a sentinel text ("invalidToken"). The photo flow's error state (app.storage.ErrorHolderE) is one.
 */
public abstract class PhotoResultError extends app.storage.BaseState2 implements PhotoResult {
    public final Object error;

    protected PhotoResultError(Object error) {
        this.error = error;
    }
}
