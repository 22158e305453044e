/*
 * Runs once a ticket's thread has loaded for a row of the ticket list, and switches the screen
 * from the list to that thread. k stops the row's shimmer, passes the thread's history to
 * viewModel.ticketHistory, builds a new TicketHistoryAdapter from the list adapter's view model,
 * token, userId and fragment, and attaches it to historyRecycler with a vertical layout manager.
 * Last, it hides the list's rootLayout and shows the errorBinding contentLayout.
 */
package app.messages;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.MobileDialogBinding;

import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment;

import ui.binding.ScreenListBinding;

import remote.dto.models.TicketHistoryResult;

import app.storage.ResponseStateA;
import responses.ResponseState;

import app.remote.MainViewModel;

// Stops the item's shimmer, publishes the loaded ticket history and shows it
// in the history list.
public final class LoadTicketsCoroutine extends P7.i_2 implements W7.p_2 {
    public final TicketListAdapter owner;
    public final TicketListViewHolder holder;
    public final ResponseState item;

    public LoadTicketsCoroutine(TicketListAdapter owner, TicketListViewHolder holder, ResponseState item, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((LoadTicketsCoroutine) this.i((kotlin.coroutines.Continuation) p2, (kotlinx.coroutines.CoroutineScope) p1)).k(J7.x_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new LoadTicketsCoroutine(this.owner, this.holder, this.item,
                continuation);
    }

    @Override
    public final Object k(Object o) {
        J7.a.d(o);
        final View itemView = holder.a;
        X7.h_2.d(itemView, "itemView");

        TicketListAdapter owner = this.owner;
        TicketListAdapter.hideShimmer(owner, itemView);
        androidx.lifecycle.E_2 ticketHistory = owner.viewModel.ticketHistory;
        // The state must be a ResponseStateA; any other ResponseState throws here, after the shimmer
        // has already stopped.
        ResponseStateA loaded = (ResponseStateA) item;
        // The history goes to ticketHistory before the new adapter is attached; that adapter reads
        // its item count and every row from ticketHistory, not from model.
        ticketHistory.k(loaded.response.history);

        MobileDialogBinding binding = owner.fragment.errorBinding;
        X7.h_2.b(binding);
        RecyclerView view = (RecyclerView) binding.historyRecycler;
        X7.h_2.d(view.getContext(), "getContext(...)");
        MainViewModel ticketSupportViewModel = owner.viewModel;
        TicketHistoryResult model = loaded.response;

        X7.h_2.e(ticketSupportViewModel, "ticketSupportViewModel");
        String userToken = owner.token;

        X7.h_2.e(userToken, "token");
        OnlineTicketSupportFragment ticketFragmentInstance = owner.fragment;

        X7.h_2.e(ticketFragmentInstance, "ticketFragment");
        TicketHistoryAdapter adapter = new TicketHistoryAdapter();

        adapter.viewModel = ticketSupportViewModel;
        adapter.userId = owner.userId;
        adapter.token = userToken;
        adapter.fragment = ticketFragmentInstance;
        // An open ticket (isOpen true) makes every bind of the history adapter disable the message
        // input and hide the send button.
        adapter.awaitingReply = model.isOpen;
        view.getContext();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        // 1 is LinearLayoutManager.VERTICAL, so messages stack top to bottom.
        linearLayoutManager.setOrientation(1);
        view.setLayoutManager(linearLayoutManager);

        // A fresh adapter is set each time a thread loads, replacing whatever adapter
        // historyRecycler held before.
        view.setAdapter(adapter);

        ScreenListBinding listBinding = owner.fragment.listBinding;
        X7.h_2.b(listBinding);
        // Visibility is swapped last, after historyRecycler already has its adapter and layout
        // manager.
        listBinding.rootLayout.setVisibility(View.GONE);
        MobileDialogBinding binding1 = owner.fragment.errorBinding;
        X7.h_2.b(binding1);
        ((ConstraintLayout) binding1.contentLayout).setVisibility(View.VISIBLE);
        return J7.x_2.a;
    }
}
