/*
 * Row holder that keeps the inflated row view together with a reference back to its
 * MessagesAdapter.
 */
package app.messages;

import K0.n0_2;

import android.view.View;

public final class EventHeaderViewHolder extends n0_2 {
    public final MessagesAdapter adapter;

    public EventHeaderViewHolder(MessagesAdapter adapter, View view){
        super(view);
        this.adapter = adapter;
    }
}
