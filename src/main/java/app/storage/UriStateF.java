package app.storage;

import remote.dto.models.ErrorResultModel;

public final class UriStateF extends UriStateBase2 {
    /**
     * Error model kept by reference as passed, never reassigned.
     */
    public final ErrorResultModel uri;

    public UriStateF(ErrorResultModel uri) {
        this.uri = uri;
    }
}
