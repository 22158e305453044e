package app.storage;

/**
 * Has no shared instance; check for this state with instanceof.
 */
public final class IdleState2 extends UriStateBase {
}
