package app.storage;

/**
 * No fields and no shared instance; test for it with instanceof.
 */
public final class EmptyStateB extends PairStateBase {
}
