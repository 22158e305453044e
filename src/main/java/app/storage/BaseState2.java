package app.storage;

/**
 * Declares no members; subclasses are told apart only by type checks.
 */
public abstract class BaseState2 {
}
