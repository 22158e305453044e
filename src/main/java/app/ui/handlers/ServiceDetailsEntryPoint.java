package app.ui.handlers;

/**
 * Empty interface with no members, so it serves only as a type.
 */
public interface ServiceDetailsEntryPoint {}
