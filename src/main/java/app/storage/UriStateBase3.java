package app.storage;

/** UriStateG's base: an error outcome of a driver request. */
public abstract class UriStateBase3 extends ApiResult2 {
}
