/*
 * Three callbacks the sync handlers invoke: logout, error message, refresh.
 */
package app.sync;

public interface AuthCallback {
    void logout();
    void showError(String message);
    void onRefresh();
}
