/*
 * Empty marker interface; declares no methods and no constants.
 */
package app.service;

public interface ListenerMarker {
}
