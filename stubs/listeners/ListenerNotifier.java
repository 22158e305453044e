// Stand-in for play-services-base's ListenerHolder.Notifier as the location callback's notifier implements it (package
// listeners): onLocationResult = notifyListener.
package listeners;

import location.LocationCallbackHolder;

public interface ListenerNotifier {
    void onLocationResult(LocationCallbackHolder holder);
}
