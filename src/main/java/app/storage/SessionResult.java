package app.storage;

/**
 * The waiting (EmptyListState) and error (SessionState, the server's error model) states of an
 * organisation service's request (ServiceTimerViewModel.requestService), as ServiceFetcher collects them.
 */
public abstract class SessionResult {
}
