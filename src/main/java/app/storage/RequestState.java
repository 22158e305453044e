package app.storage;

import remote.dto.models.ErrorResultModel;

public final class RequestState extends RequestResult {
    public final ErrorResultModel model;

    /**
     * Stores the error model as given; null is not rejected.
     */
    public RequestState(ErrorResultModel errorResultModel) {
        this.model = errorResultModel;
    }
}
