package app.storage;

/**
 * No INSTANCE exists, so each use may be a separate object.
 */
public final class EmptyStateC extends PairStateBase {
}
