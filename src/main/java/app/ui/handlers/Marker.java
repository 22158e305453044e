/*
 * Empty marker type; it declares no methods for implementers to provide.
 */
package app.ui.handlers;

public interface Marker {
}
