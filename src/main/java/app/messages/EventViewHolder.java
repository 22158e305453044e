/*
 * Row holder that pairs an inflated row view with the MessagesAdapter that created it.
 */
package app.messages;

import K0.n0_2;

import android.view.View;

public final class EventViewHolder extends n0_2 {
    public final MessagesAdapter adapter;

    public EventViewHolder(MessagesAdapter messagesAdapter, View view){
        super(view);
        adapter = messagesAdapter;
    }
}
