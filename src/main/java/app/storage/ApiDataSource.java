package app.storage;

/** Base of the bank request's states: LoadingState2, RequestStateA (the answer), ErrorStateA, ObjectHolderC (an error value); it declares no members. */
public abstract class ApiDataSource {
}
