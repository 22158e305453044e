package app.storage;

import remote.dto.models.ErrorResultModel;

public final class UriStateG extends UriStateBase3 {
    /**
     * Final error model reference, not copied; null is accepted.
     */
    public final ErrorResultModel uri;

    public UriStateG(ErrorResultModel uri) {
        this.uri = uri;
    }
}
