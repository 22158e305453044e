package app.storage;

/** The outcome of a driver request: LoadingResponse, SuccessResponse, UriStateG (an error) or ErrorResponse. */
public abstract class ApiResult2 extends app.client.commons.models.ApiResult {
}
