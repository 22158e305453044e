/*
 * Holds one ticket_history_item row and the TicketHistoryAdapter that inflated it; e reads userId,
 * awaitingReply and fragment through this adapter field.
 */
package app.messages;

import K0.n0_2;

import android.view.View;

public final class TicketHistoryViewHolder extends n0_2 {
    public final TicketHistoryAdapter adapter;

    /**
     * recyclerview viewholder class.
     *
     * @param itemView item view
     */
    public TicketHistoryViewHolder(TicketHistoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
