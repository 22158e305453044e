package app.service;

/**
 * Declares no members. Implementing it adds no behavior.
 */
public interface ServiceHandler {
}
