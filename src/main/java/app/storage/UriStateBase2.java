package app.storage;

/** UriStateF's base: an error outcome of a login-screen request; it declares no members. */
public abstract class UriStateBase2 {
}
