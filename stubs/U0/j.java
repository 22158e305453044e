// Shortened name of SwipeRefreshLayout.OnRefreshListener: e = onRefresh (the services list's pull to refresh,
// ServiceSpinnerCallbacks).
package U0;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface j extends SwipeRefreshLayout.OnRefreshListener {
    void e();

    @Override
    default void onRefresh() {
        e();
    }
}
