/*
 * Empty abstract base that AuthState, BatchState, ClosedState and SkippedState extend.
 */
package app.storage;

public abstract class ActionState {
}
