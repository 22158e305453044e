/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package app.ui.handlers;

public interface Tagged {
}
