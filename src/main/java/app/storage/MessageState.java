package app.storage;

/** Base of WrapperState (a value or an error the bank details request sends) and IdentityState; it declares no members. */
public abstract class MessageState {
}
