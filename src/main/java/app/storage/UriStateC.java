package app.storage;

import remote.dto.models.ErrorResultModel;

public final class UriStateC extends ResponseStateBase {
    /**
     * Final reference to the error model, not copied; null passes through.
     */
    public final ErrorResultModel uri;

    public UriStateC(ErrorResultModel uri) {
        this.uri = uri;
    }
}
