package app.storage;

/** Base of the push-token sync states (NullStateB, EmptyStateD, UriStateB: an error model); it declares no members. */
public abstract class UriHolderBase {
}
