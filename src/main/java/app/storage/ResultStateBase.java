package app.storage;

/** Base of the bank details request's states (ServiceFetchTask): NoneState2 (loading) and FileStateA (the details); it declares no members. */
public abstract class ResultStateBase {
}
