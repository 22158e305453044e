package app.messages;

import K0.n0_2;

import android.view.View;

public final class TicketListViewHolder extends n0_2 {
    public final TicketListAdapter adapter;
    /**
     * recyclerview viewholder class.
     *
     * @param itemView item view
     */
    public TicketListViewHolder(TicketListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
