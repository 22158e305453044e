package app.storage;

import remote.dto.models.ErrorResultModel;

/**
 * Carries an error model; the constructor stores it without a null check.
 */
public final class SuccessState extends SuccessResult {
    public final ErrorResultModel model;

    /** A service's details as a 2xx answer gave them (ErrorResponseParser): a SchoolServiceDetailsModel or OrgServiceDetailsModel. */
    public Object details;

    /** The details' answer; it carries no error model. */
    public SuccessState(Object details) {
        this.model = null;
        this.details = details;
    }

    public SuccessState(ErrorResultModel model) {
        this.model = model;
    }
}
