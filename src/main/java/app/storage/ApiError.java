package app.storage;

import remote.dto.models.ErrorResultModel;

/**
 * The OTP check's error (ErrorMappingContinuation case 4, DriverResponseHandler),
 * shown by LoginResultHandler's error branch.
 */
public final class ApiError extends DriverResult {
    public final ErrorResultModel error;

    public ApiError(ErrorResultModel error) {
        this.error = error;
    }
}
