package app.messages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.dispatch.ViewBindingWrapper;
import app.ui.handlers.TicketSupportSubmitJob;
import ir.velbezo.app.R;
import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment;
import remote.dto.models.CreateTicketBody;
import remote.dto.models.MessageModel;

/**
 * The taps of the messages and support screens, by kind: a row of the messages list: loads
 * the message's details in the messages screen's lifecycle scope (SchoolHeaderLoader, the adapter's
 * details loader), which turns the list into the opened message; 11, the new-ticket form's submit,
 * and 10, the form's send button, which also puts the keyboard away: the form's own check
 * (a title and a text are needed), then the ticket is sent (TicketSupportSubmitJob).
 */
public final class MessageClickListener implements View.OnClickListener {
    public final Object row;
    public final Object adapter;
    public final Object message;
    public final Object holder;
    public final int kind;

    public MessageClickListener(ViewGroup row, MessagesAdapter adapter, MessageModel message, EventHeaderViewHolder holder) {
        this.row = row;
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
        this.kind = 0;
    }

    /** Kinds 10 (the title's and the text's root views, the screen) and 11 (the submit button, the screen, its form). */
    public MessageClickListener(Object first, Object fragment, Object third, int kind) {
        this.row = first;
        this.adapter = fragment;
        this.message = third;
        this.holder = null;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            MessagesAdapter messagesAdapter = (MessagesAdapter) adapter;
            h8.F_2.r(androidx.lifecycle.T_2.f(messagesAdapter.fragment), h8.N_2.c, null,
                    new SchoolHeaderLoader(messagesAdapter, (MessageModel) message, ((EventHeaderViewHolder) holder).a, null), 2);
            return;
        }
        OnlineTicketSupportFragment fragment = (OnlineTicketSupportFragment) adapter;
        if (kind == 10) {
            InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(((View) row).getWindowToken(), 0);
            keyboard.hideSoftInputFromWindow(((View) message).getWindowToken(), 0);
            submitTicket(fragment, fragment.formBinding);
        } else {
            submitTicket(fragment, (ViewBindingWrapper) message);
        }
    }

    /** Sends the form's ticket (its subject's department, title and text) once the title and the text are filled in. */
    private static void submitTicket(OnlineTicketSupportFragment fragment, ViewBindingWrapper form) {
        EditText title = (EditText) form.titleInput;
        EditText text = (EditText) form.bodyInput;
        if (title.getText().toString().trim().isEmpty()) {
            title.setError(title.getContext().getString(R.string.ticket_title_required));
            return;
        }
        if (text.getText().toString().trim().isEmpty()) {
            text.setError(text.getContext().getString(R.string.ticket_text_required));
            return;
        }
        CreateTicketBody body = new CreateTicketBody();
        body.subject = title.getText().toString().trim();
        body.text = text.getText().toString().trim();
        String department = (String) fragment.queryFlow.getValue();
        // No subject chosen yet: the one the list shows first.
        body.department = department.isEmpty() ? app.dispatch.SpinnerSelectionListener.DEPARTMENTS[((org.angmarch.views.NiceSpinner) form.spinner).getSelectedIndex()] : department;
        h8.F_2.r(androidx.lifecycle.T_2.f(fragment), h8.N_2.c, null, new TicketSupportSubmitJob(fragment, body, null), 2);
    }
}
