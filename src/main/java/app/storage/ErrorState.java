package app.storage;

import remote.dto.models.ErrorResultModel;

/**
 * Carries the error model as given; null is not rejected.
 */
public final class ErrorState extends StoreResult {
    public final ErrorResultModel model;

    public ErrorState(ErrorResultModel model) {
        this.model = model;
    }
}
