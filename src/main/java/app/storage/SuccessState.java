package app.storage;

import remote.dto.models.ErrorResultModel;

/**
 * Carries an error model; the constructor stores it without a null check.
 */
public final class SuccessState extends SuccessResult {
    public final ErrorResultModel model;

    public SuccessState(ErrorResultModel model) {
        this.model = model;
    }
}
