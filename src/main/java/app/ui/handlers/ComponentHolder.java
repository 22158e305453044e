package app.ui.handlers;

/**
 * The support tickets screen's injector (OnlineTicketSupportFragment.inject casts its component to it): the fragment
 * component, ActivityComponent, is one through ScreenMarker.
 */
public interface ComponentHolder {
}
