package app.services;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A pull-to-refresh listener under the app's name: a pull runs refresh (SupportRefreshListener's, the tickets list). */
public interface ServicesSelectionListener extends SwipeRefreshLayout.OnRefreshListener {
    void refresh();

    @Override
    default void onRefresh() {
        refresh();
    }
}
