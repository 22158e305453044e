package app.storage;

/**
 * Has no fields and, unlike ModeState, no shared instances.
 */
public final class BaseState extends ModeResult {
}
