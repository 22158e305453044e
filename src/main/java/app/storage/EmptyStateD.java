package app.storage;

/**
 * No fields and no INSTANCE; distinguish it from siblings by type.
 */
public final class EmptyStateD extends UriHolderBase {
}
