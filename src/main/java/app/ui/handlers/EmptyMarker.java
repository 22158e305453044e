/*
 * An interface with no members; implementing it adds no methods.
 */
package app.ui.handlers;

public interface EmptyMarker {
}
