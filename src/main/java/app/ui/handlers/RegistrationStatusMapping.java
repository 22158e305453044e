package app.ui.handlers;

/**
 * Abstract class with no members. It cannot be instantiated and gives subclasses nothing.
 */
public abstract class RegistrationStatusMapping {
}
