package app.storage;

/** A driver request that failed without an error model (LoginResultCoroutine shows the login screen again). */
public final class ErrorResponse extends ApiResult2 {
}
