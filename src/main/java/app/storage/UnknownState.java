/*
 * FailureResult with no fields and no shared instance; each use creates a new object.
 */
package app.storage;

public final class UnknownState extends FailureResult {
}
