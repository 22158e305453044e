package app.storage;

/**
 * Base of the request states a flow of the login screen sends (ConfigState, RequestState ...).
 */
public abstract class RequestResult {
}
