package app.ui.handlers;

/**
 * Declares no members. Implementing it adds no behavior.
 */
public interface ItemClickListener {
}
