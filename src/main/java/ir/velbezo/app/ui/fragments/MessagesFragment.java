package ir.velbezo.app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.velbezo.app.R;

import app.api.ApiClient;
import app.auth.SessionHolder;
import app.auth.UserSession;
import app.backcallback.y_2;
import app.location.DriverLocationSender;
import app.messages.MessagesAdapter;
import app.network.ApiProvider;
import app.remote.CachedViewModelFactory;
import app.remote.CounterViewModel;
import app.remote.HeaderViewModel;
import app.remote.MessagesViewModelFactory;
import app.session.SessionManager;
import app.ui.handlers.MessagesLoadJobKt;
import app.ui.listeners.ClickDispatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The messages screen: the driver's messages (MessagesLoadJob, whose states
 * FlowCollectorRouter kind 6 shows through the list's steps), a tapped one opened in the same list
 * (MessagesAdapter), and the screen's menu (ClickDispatcher kind 15).
 */
public final class MessagesFragment extends y_2 {
    /** The screen's views (its title and the list's parts); set when the screen's view is made. */
    public DriverLocationSender binding;

    /** The application's SessionManager, which the messages adapter takes at construction. */
    public SessionManager errorHandler;

    /** The messages' view model (MessagesViewModelFactory's, shared with the main screen's badge). */
    public CounterViewModel messagesViewModel;

    /** The signed-in driver (CachedViewModelFactory's "mainViewModel"), whose token the requests carry. */
    public HeaderViewModel driverProvider;

    public MessagesAdapter messagesAdapter;

    /** The main screen's nav host, which the list's error step shows its snackbar over. */
    public NavHostFragment navHostFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application's SessionManager (its component's singleton), as Hilt would inject it.
        errorHandler = (SessionManager) ((app.di.ApplicationComponent) ((R5.b_2) requireContext().getApplicationContext()).e()).sessionManagerProvider.get();
        messagesViewModel = new ViewModelProvider(requireActivity(),
                new MessagesViewModelFactory(new SessionHolder(new ApiClient(19, ApiProvider.getInstance()), 3))).get(CounterViewModel.class);
        driverProvider = new ViewModelProvider(requireActivity(),
                new CachedViewModelFactory(new UserSession(new ApiClient(19, ApiProvider.getInstance())))).get(HeaderViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        binding = new DriverLocationSender(view.findViewById(R.id.titleView), view.findViewById(R.id.messagesListSwipeRefreshLayout),
                view.findViewById(R.id.messagesListShimmerViewLayout), view.findViewById(R.id.messagesListRecyclerView),
                view.findViewById(R.id.failedToGetmessagesListLayout), view.findViewById(R.id.messagesListEmptyLayout));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navHostFragment = (NavHostFragment) getParentFragment();
        String token = driverProvider.driver != null && driverProvider.driver.token != null ? driverProvider.driver.token : "";
        messagesAdapter = new MessagesAdapter(requireContext(), token, navHostFragment.getNavController(), navHostFragment, messagesViewModel, this);
        ((android.widget.TextView) binding.titleView).setText(R.string.messages_open);
        // The header's arrow leaves the screen until the adapter's rows take it over (HeaderClickListener kind 5).
        view.findViewById(R.id.more).setOnClickListener(v -> navHostFragment.getNavController().popBackStack());
        view.findViewById(R.id.messagesMenu).setOnClickListener(new ClickDispatcher(this, 15, view));
        ((SwipeRefreshLayout) binding.messagesListSwipeRefreshLayout).setOnRefreshListener(this::loadMessages);
        loadMessages();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Loads the driver's messages (MessagesLoadJob) in the view's lifecycle; its states come back on the main thread. */
    public void loadMessages() {
        Context context = requireContext();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> MessagesLoadJobKt.messagesLoadJob((CoroutineScope) scope, this, context, continuation));
    }

    /**
     * The screen's menu (ClickDispatcher kind 15, its icon in the header): the messages' list, loaded
     * afresh (from an opened message, as its back arrow does: MessagesAdapter.hideEventView), or
     * leaving the screen.
     */
    public void showContextMenu(Context context) {
        CharSequence[] items = {context.getString(R.string.messages_menu_list), context.getString(R.string.messages_menu_leave)};
        new AlertDialog.Builder(context)
                .setTitle(R.string.messages_menu)
                .setItems(items, (dialog, which) -> {
                    if (which == 1) {
                        navHostFragment.getNavController().popBackStack();
                    } else if (messagesAdapter.mode == messagesAdapter.viewTypeMine) {
                        MessagesAdapter.hideEventView(messagesAdapter, ((androidx.recyclerview.widget.RecyclerView) binding.messagesListRecyclerView).getChildAt(0));
                    } else {
                        loadMessages();
                    }
                })
                .show();
    }
}
