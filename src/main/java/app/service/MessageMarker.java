/*
 * Declares no members, so implementing it adds no behaviour.
 */
package app.service;

public interface MessageMarker {
}
