package app.ui.handlers;

/**
 * Declares no members; it is a ComponentHolder (the support tickets screen's injector), which ActivityComponent is through it.
 */
public interface ScreenMarker extends ComponentHolder {
}
