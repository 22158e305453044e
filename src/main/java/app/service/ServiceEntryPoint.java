package app.service;

/**
 * An entry point of ServiceComponent. Declares no members; it serves only as a type.
 */
public interface ServiceEntryPoint {
}
