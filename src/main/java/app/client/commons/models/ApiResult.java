package app.client.commons.models;

/** A request's outcome as the screens receive it (LoginResultRunnable); app.storage.ApiResult2's base. */
public abstract class ApiResult {
}
