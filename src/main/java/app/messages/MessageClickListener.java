package app.messages;

import android.view.View;
import android.view.ViewGroup;

import remote.dto.models.MessageModel;

/**
 * A tap on a row of the messages list (job MS2): loads the message's details in the messages screen's
 * lifecycle scope (SchoolHeaderLoader, the adapter's details loader), which turns the list into the
 * opened message.
 */
public final class MessageClickListener implements View.OnClickListener {
    public final ViewGroup row;
    public final MessagesAdapter adapter;
    public final MessageModel message;
    public final EventHeaderViewHolder holder;

    public MessageClickListener(ViewGroup row, MessagesAdapter adapter, MessageModel message, EventHeaderViewHolder holder) {
        this.row = row;
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        h8.F_2.r(androidx.lifecycle.T_2.f(adapter.fragment), h8.N_2.c, null, new SchoolHeaderLoader(adapter, message, holder.a, null), 2);
    }
}
