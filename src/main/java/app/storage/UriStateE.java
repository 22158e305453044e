package app.storage;

import app.client.commons.models.ApiResult;

import remote.dto.models.ErrorResultModel;

public final class UriStateE extends ApiResult {
    /**
     * Final error model reference, kept as passed and not copied.
     */
    public final ErrorResultModel uri;

    public UriStateE(ErrorResultModel uri) {
        this.uri = uri;
    }
}
