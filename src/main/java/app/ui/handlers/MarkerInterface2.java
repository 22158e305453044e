/*
 * Declares an empty interface: it has no methods or constants, so implementing it adds no
 * behaviour.
 */
package app.ui.handlers;

public interface MarkerInterface2 {
}
