package app.ui.handlers;

/**
 * Empty interface; ServiceDetailsFragment casts its e() result to it during injection.
 */
public interface ServiceDetailsComponent {}
