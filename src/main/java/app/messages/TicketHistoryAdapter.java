/*
 * Displays the messages of one ticket thread and drives the fragment's message composer from each
 * bind. Rows come from viewModel.ticketHistory on every call, so a and e both read its current
 * list. Besides filling the row, e places each message by sender, turns creationDate into a
 * displayed date and time, and sets the shared messageInput and sendTicketImgBtn from
 * awaitingReply. The public fields are set directly by the creator, as LoadTicketsCoroutine does,
 * before the adapter is attached.
 */
package app.messages;

import K0.n0_2;

import app.provider.MobileDialogBinding;

import ir.velbezo.app.R;
import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment;

import remote.dto.models.TicketHistoryListModel;

import app.remote.MainViewModel;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

public final class TicketHistoryAdapter extends K0.O_2 {
    /**
     * Compared with each message's responderId to decide which side the message sits on.
     */
    public int userId;
    public MainViewModel viewModel;
    public String token;
    public OnlineTicketSupportFragment fragment;
    /**
     * True while the ticket is still open; each bind then disables messageInput and hides the send
     * button.
     */
    public boolean awaitingReply;
    /**
     * Created on the first bind and reused, so the remove call in e finds the same instance and
     * the shared input does not collect duplicate watchers.
     */
    private InputWatcher inputWatcher;

    /** The tickets' view model under the name a reply's launch (ServiceFetchLambda) reads it by. */
    public final MainViewModel getRepository() {
        return viewModel;
    }

    /** The driver's token under the name a reply's launch (ServiceFetchLambda) reads it by. */
    public final String getHeader() {
        return token;
    }

    @Override
    public final n0_2 f(ViewGroup parent, int viewType) {
        X7.h_2.e(parent, "parent");

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself.
        final View inflate = layoutInflater.inflate(R.layout.ticket_history_item, parent, false);
        X7.h_2.b(inflate);

        return new TicketHistoryViewHolder(this, inflate);
    }

    /**
     * binds view holder with models.
     *
     * @param viewHolder view holder class
     * @param position   items of each position
     */
    @Override
    public final void e(n0_2 viewHolder, int position) {
        TicketHistoryViewHolder holder = (TicketHistoryViewHolder) viewHolder;
        List list = (List) this.viewModel.ticketHistory.d();
        // A null history binds nothing, matching a, which reports zero rows in that case.
        if (list == null) return;
        TicketHistoryListModel item = (TicketHistoryListModel) list.get(position);
        X7.h_2.e(item, "model");
        TicketHistoryAdapter adapter = holder.adapter;
        View itemView = holder.a;
        // Example: with userId 7, a message whose responderId is 7 is placed at START with
        // ticket_message_prev, and any other responder gets END with ticket_message_bg. Both sides
        // use a width of 510.
        if (item.responderId == adapter.userId) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.START;
            layoutParams.width = 510;
            ((RelativeLayout) itemView.findViewById(R.id.RLFInputLayout)).setLayoutParams(layoutParams);
            View textHolder = (ConstraintLayout) itemView.findViewById(R.id.textHolder);
            Resources resources = textHolder.getResources();
            ThreadLocal cache = K.l_2.a;
            textHolder.setBackground(resources.getDrawable(R.drawable.ticket_message_prev, null));
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.END;
            layoutParams.width = 510;
            ((RelativeLayout) itemView.findViewById(R.id.RLFInputLayout)).setLayoutParams(layoutParams);
            View textHolder = (ConstraintLayout) itemView.findViewById(R.id.textHolder);
            Resources resources = textHolder.getResources();
            ThreadLocal cache = K.l_2.a;
            textHolder.setBackground(resources.getDrawable(R.drawable.ticket_message_bg, null));
        }
        ((TextView) itemView.findViewById(R.id.contentTv)).setText(item.messageText);
        ((TextView) itemView.findViewById(R.id.messageSenderName)).setText(item.responderName);
        TextView timeView = (TextView) itemView.findViewById(R.id.messageSenderTime);
        String creationDate = item.creationDate;
        timeView.setText((String) f8.i_2.Z((CharSequence) f8.i_2.Z(creationDate, new String[]{"T"}).get(1), new String[]{"."}).get(0));
        TextView dateView = (TextView) itemView.findViewById(R.id.dateTextView);
        String date = (String) f8.i_2.Z(creationDate, new String[]{"T"}).get(0);
        k9.a gregorian = new k9.a();
        // The date pieces are parsed with Integer.parseInt, so any piece that is not a plain
        // integer throws NumberFormatException and leaves the row with only its message, sender
        // and time set.
        gregorian.g(Integer.parseInt((String) f8.i_2.Z(date, new String[]{"-"}).get(0)),
                Integer.parseInt((String) f8.i_2.Z(date, new String[]{"-"}).get(1)),
                Integer.parseInt((String) f8.i_2.Z(date, new String[]{"-"}).get(2)));
        k9.a persian = new k9.a();
        persian.h(gregorian.b, gregorian.c, gregorian.d);
        dateView.setText(String.valueOf(S8.a.h(persian, "Y/m/d")));

        // While a reply is awaited the message input is disabled, shows a waiting hint
        // and the send button is hidden.
        OnlineTicketSupportFragment fragment = adapter.fragment;
        // Every row bind rewrites these fragment-wide controls, so the state set by the most
        // recently bound row is what the user sees.
        MobileDialogBinding binding = fragment.errorBinding;
        X7.h_2.b(binding);
        boolean isWaiting = adapter.awaitingReply;
        EditText messageInput = (EditText) binding.messageInput;
        messageInput
                .setEnabled(!isWaiting);
        messageInput
                .setHint(!isWaiting ? null : "در انتظار پاسخ از طرف پشتیبان");
        if (adapter.inputWatcher == null) {
            adapter.inputWatcher = new InputWatcher(0, adapter);
        }
        // Removing before adding keeps exactly one copy of the watcher on messageInput, however
        // many rows are bound.
        messageInput
                .removeTextChangedListener(adapter.inputWatcher);
        messageInput
                .addTextChangedListener(adapter.inputWatcher);
        MobileDialogBinding binding1 = fragment.errorBinding;
        X7.h_2.b(binding1);
        View sendButton = (ImageView) binding1.sendTicketImgBtn;
        sendButton
                .setVisibility(!isWaiting ? View.VISIBLE : View.GONE);

        // setOnClickListener replaces the previous listener, so the send button acts on the item
        // of the last row bound, with the button itself passed as the view.
        sendButton
                .setOnClickListener(
                        new PerformLongClickListener(adapter, item, sendButton, 1));
    }

    /**
     * recyclerview item count.
     */
    @Override
    public final int a() {
        // Zero when ticketHistory holds no list yet.
        List list = (List) viewModel.ticketHistory.d();
        return list != null ? list.size() : 0;
    }
}
