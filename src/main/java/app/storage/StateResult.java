package app.storage;

/** Common supertype of the states whose extends clause names it; it carries nothing itself. */
public abstract class StateResult {
}
