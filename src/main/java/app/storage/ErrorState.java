package app.storage;

import remote.dto.models.ErrorResultModel;

/**
 * Carries the error model as given (an ErrorResultModel, or a sentinel string such as "invalidToken"); null is not rejected.
 */
public final class ErrorState extends StoreResult {
    public final Object model;

    public ErrorState(Object model) {
        this.model = model;
    }
}
