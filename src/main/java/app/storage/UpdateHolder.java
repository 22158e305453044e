package app.storage;

/**
 * The latest-version answer as the login screen keeps it; LoadCoroutine fills the four update
 * fields from one AppLatestVersionResult.
 */
public final class UpdateHolder {
    /** Read by LoadCoroutine; nothing in the tree gives it a value. */
    public int REQUEST_ID;

    public boolean hasUpdate;

    public boolean isForce;

    public String message;

    public String updateLink;
}
