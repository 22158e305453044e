package callbacks;

/** The client a SessionStore is made for and keeps as its client. */
public interface SessionCallback {
}
