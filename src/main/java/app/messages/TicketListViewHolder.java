package app.messages;

import K0.n0_2;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ui.binding.TicketListItemBinding;

public final class TicketListViewHolder extends n0_2 {
    public final TicketListAdapter adapter;
    /** The row's views that its thread's states change (sendRequestCoroutine). */
    public final TicketListItemBinding binding;
    /**
     * recyclerview viewholder class.
     *
     * @param itemView item view
     */
    public TicketListViewHolder(TicketListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.binding = TicketListItemBinding.bind(itemView);
    }

    /**
     * Shows a state of the ticket's thread on this row as TicketStateCollector kind 0 does: the row's shimmer while the thread
     * loads, then the thread in the ticket screen, or its error. Runs at once on the main thread, in the ticket
     * screen's lifecycle.
     */
    public void bind(TicketRowState state) {
        TicketStateCollector collector = new TicketStateCollector(0, this);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(adapter.fragment), Dispatchers.getMain().getImmediate(),
                CoroutineStart.DEFAULT, (scope, continuation) -> collector.emit(state.state, continuation));
    }
}
