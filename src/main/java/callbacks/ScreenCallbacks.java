package callbacks;

/**
 * What the organisation screen's send callbacks (TaggedDelegate with the screen) do on an answer: a 401 logs out, an
 * error message shows, a failed store asks to check the connection and try again.
 */
public interface ScreenCallbacks {
    void logout();

    void showMessage(String message);

    void onRefresh();
}
