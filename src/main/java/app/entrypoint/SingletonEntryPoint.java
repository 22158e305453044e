package app.entrypoint;

/**
 * An entry point of the singleton component (ApplicationComponent). Declares no members; it serves only as a type.
 */
public interface SingletonEntryPoint {
}
