package app.storage;

import remote.dto.models.ErrorResultModel;

public final class UriStateB extends UriHolderBase {
    /**
     * Error model stored by reference, not copied; null is not rejected.
     */
    public final ErrorResultModel uri;

    public UriStateB(ErrorResultModel uri) {
        this.uri = uri;
    }
}
