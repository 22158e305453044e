package app.storage;

import remote.dto.models.ErrorResultModel;

public final class UriStateA extends UriStateBase {
    /**
     * The error model is kept as given; no null check is made.
     */
    public final ErrorResultModel uri;

    public UriStateA(ErrorResultModel uri) {
        this.uri = uri;
    }
}
