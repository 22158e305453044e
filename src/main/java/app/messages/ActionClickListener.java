package app.messages;

import android.view.View;
import android.widget.TextView;

/**
 * The opened message's action line (kind 0): back to the messages list, as the toolbar icon does in
 * the detail mode (ClickDispatcher kind 2): the list reloads and the details are cleared.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final TextView actionView;
    public final MessagesAdapter adapter;
    public final EventViewHolder holder;
    public final int kind;

    public ActionClickListener(TextView actionView, MessagesAdapter adapter, EventViewHolder holder, int kind) {
        this.actionView = actionView;
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            MessagesAdapter.hideEventView(adapter, holder.a);
            adapter.viewModel.detailsLiveData.setValue(null);
        }
    }
}
