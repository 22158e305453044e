package app.storage;

import remote.dto.models.ErrorResultModel;

public final class RequestState extends RequestResult {
    public final ErrorResultModel model;

    /** The request has started (StateEmitter); no error, so model is null. */
    public static final RequestState LOADING = new RequestState(null);

    /** The request failed with no error body read (ResponseStatusHandler's other statuses); model is null. */
    public static final RequestState FAILED = new RequestState(null);

    /**
     * Stores the error model as given; null is not rejected.
     */
    public RequestState(ErrorResultModel errorResultModel) {
        this.model = errorResultModel;
    }
}
