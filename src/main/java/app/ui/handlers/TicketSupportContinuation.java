/*
 * Coroutine body for OnlineTicketSupportFragment that publishes a loaded ticket list and switches
 * the screen to show it. k passes the items to the view model's tickets holder and resets the
 * adapter's shownDates. It then sets the text of view 2131427697 in the host activity and calls
 * the adapter's d(). Finally it shows only the recycler view and stops swipe-refresh, undoing what
 * TicketsLoadingContinuation sets up.
 */
package app.ui.handlers;

import android.app.Activity;
import android.widget.TextView;

import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment;

import java.util.List;

import app.remote.MainViewModel;
import app.messages.TicketListAdapter;
import app.storage.ListStateA;
import app.storage.TicketListState;
import ui.binding.ScreenListBinding;

/**
 * Coroutine block that shows a loaded ticket list. $it must be a ListStateA whose items are a
 * List.
 */
public final class TicketSupportContinuation extends P7.i_2 implements W7.p_2 {
    public final TicketListState $it;
    public final OnlineTicketSupportFragment fragment;

    public TicketSupportContinuation(OnlineTicketSupportFragment onlineTicketSupportFragment, TicketListState ticketListState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = onlineTicketSupportFragment;
        this.$it = ticketListState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        TicketSupportContinuation continuation = (TicketSupportContinuation) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = J7.x_2.a;
        continuation.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new TicketSupportContinuation(this.fragment, this.$it, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);
        OnlineTicketSupportFragment onlineTicketSupportFragment = this.fragment;
        MainViewModel mainViewModel = onlineTicketSupportFragment.ticketSupportViewModel;
        if (mainViewModel == null) {
            X7.h_2.k("ticketSupportViewModel");
            throw null;
        }
        // Both casts run before any view changes. If either fails, the loading layout stays as it
        // was and ClassCastException propagates.
        mainViewModel.tickets.k((List) ((ListStateA) this.$it).items);
        TicketListAdapter ticketSupportListAdapter = onlineTicketSupportFragment.ticketSupportListAdapter;
        if (ticketSupportListAdapter == null) {
            X7.h_2.k("ticketSupportListAdapter");
            throw null;
        }
        // shownDates is emptied before d() is called, so the adapter starts from an empty set
        // instead of the dates kept from the previous list.
        ticketSupportListAdapter.shownDates.clear();
        Activity activity = ticketSupportListAdapter.fragment.l();
        // The activity comes from the adapter's own fragment. If that fragment is detached, or the
        // activity has no view with id 2131427697, the title is skipped and the rest still runs.
        if (activity != null) {
            TextView textView = (TextView) activity.findViewById(2131427697);
            if (textView != null) {
                textView.setText("تیکت پشتیبانی");
            }
        }
        ticketSupportListAdapter.d();
        ScreenListBinding screenListBinding = onlineTicketSupportFragment.listBinding;
        X7.h_2.b(screenListBinding);
        // 0 is View.VISIBLE and 8 is View.GONE, so only the recycler view stays visible. The
        // empty-list layout is hidden here even when the list has no items.
        screenListBinding.ticketsShimmerViewLayout.setVisibility(8);
        screenListBinding.ticketsRecyclerView.setVisibility(0);
        screenListBinding.failedToGetticketsListLayout.setVisibility(8);
        screenListBinding.ticketsListEmptyLayout.setVisibility(8);
        screenListBinding.swipeRefresh.setRefreshing(false);
        return J7.x_2.a;
    }
}
