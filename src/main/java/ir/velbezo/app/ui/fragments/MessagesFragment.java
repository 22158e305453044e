package ir.velbezo.app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import ir.velbezo.app.R;
import remote.dto.models.ErrorResultModel;

import app.backcallback.y_2;
import app.location.DriverLocationSender;
import app.session.SessionManager;

/**
 * The messages screen (job MS1). Only what the built files use of it so far: the context menu that
 * its menu icon opens (ClickDispatcher kind 15), and its layout (fragment_messages: the title and the
 * message list's parts) with the steps of the list request's states (FlowCollectorRouter kind 6,
 * MessagesLoadingContinuation). The list's adapter, view model and injection come with jobs MS1-MS3.
 */
public final class MessagesFragment extends y_2 {
    /** The screen's views (its title); set when the screen's view is made (job MS1). */
    public DriverLocationSender binding;

    /** The application's SessionManager, which the messages adapter takes at construction. */
    public SessionManager errorHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application's SessionManager (its component's singleton), as Hilt would inject it.
        errorHandler = (SessionManager) ((app.di.ApplicationComponent) ((R5.b_2) requireContext().getApplicationContext()).e()).sessionManagerProvider.get();
    }

    /**
     * Opens the messages screen's context menu (job MS3). Its items belong to the screen's layout,
     * which comes with MS3; no built file shows them yet.
     */
    public void showContextMenu(Context context) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        binding = new DriverLocationSender(view.findViewById(R.id.titleView), view.findViewById(R.id.messagesListSwipeRefreshLayout),
                view.findViewById(R.id.messagesListShimmerViewLayout), view.findViewById(R.id.messagesListRecyclerView),
                view.findViewById(R.id.failedToGetmessagesListLayout), view.findViewById(R.id.messagesListEmptyLayout));
        return view;
    }

    /** Shows one of the list's four parts and sets the pull-to-refresh's spinner. */
    private void showPart(View part, boolean refreshing) {
        for (View v : new View[]{binding.messagesListShimmerViewLayout, binding.messagesListRecyclerView, binding.failedToGetmessagesListLayout, binding.messagesListEmptyLayout}) {
            v.setVisibility(v == part ? View.VISIBLE : View.GONE);
        }
        ((SwipeRefreshLayout) binding.messagesListSwipeRefreshLayout).setRefreshing(refreshing);
    }

    /** The driver's messages arrived (FlowCollectorRouter kind 6): the list shows, laid out vertically. */
    public void showMessages(List briefMessages, Context context) {
        showPart(binding.messagesListRecyclerView, false);
        ((RecyclerView) binding.messagesListRecyclerView).setLayoutManager(new LinearLayoutManager(context));
    }

    /** The request failed (FlowCollectorRouter kind 6): a 401 goes to the login check; a 404 shows the failure, any error is shown. */
    public void showFailure(ErrorResultModel error) {
        showPart(error.statusCode == 404 ? binding.failedToGetmessagesListLayout : binding.messagesListEmptyLayout, false);
        if (error.statusCode == 401) {
            errorHandler.checkLoginAndRedirect(requireContext());
        } else {
            Snackbar.make(binding.messagesListSwipeRefreshLayout, error.message, Snackbar.LENGTH_LONG).show();
        }
    }

    /** The driver has no messages (FlowCollectorRouter kind 6): the empty notice shows. */
    public void showEmpty() {
        showPart(binding.messagesListEmptyLayout, false);
    }
}
