package app.storage;

/**
 * The result state of an organisation service's request (ServiceTimerViewModel.requestService): the
 * list received (ListHolderA), collected by ServiceFetcher with SessionResult's states.
 */
public abstract class ListStateBase {
}
