/*
 * Counterpart of HideSendProgressCoroutine for a ticket reply. k shows sendTicketCircularProgress
 * and hides sendTicketImgBtn, both read from the owning TicketHistoryAdapter's fragment
 * errorBinding, and HideSendProgressCoroutine later reverses both. f and i copy owner into a fresh
 * instance and run k.
 */
package app.messages;

import android.view.View;
import android.widget.ImageView;

import app.provider.MobileDialogBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

// Shows the send spinner and hides the send button.
public final class ShowSendProgressCoroutine extends P7.i_2 implements W7.p_2 {
    public final TicketHistoryAdapter owner;

    public ShowSendProgressCoroutine(TicketHistoryAdapter owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((ShowSendProgressCoroutine) this.i((kotlin.coroutines.Continuation) p2, (kotlinx.coroutines.CoroutineScope) p1)).k(J7.x_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new ShowSendProgressCoroutine(this.owner, continuation);
    }

    @Override
    public final Object k(Object o) {
        J7.a.d(o);
        TicketHistoryAdapter owner = this.owner;
        MobileDialogBinding binding = owner.fragment.errorBinding;
        X7.h_2.b(binding);
        View progress = (CircularProgressIndicator) binding.sendTicketCircularProgress;
        X7.h_2.d(progress, "sendTicketCircularProgress");
        progress.setVisibility(View.VISIBLE);
        MobileDialogBinding binding1 = owner.fragment.errorBinding;
        X7.h_2.b(binding1);
        View sendButton = (ImageView) binding1.sendTicketImgBtn;
        X7.h_2.d(sendButton, "sendTicketImgBtn");
        // INVISIBLE, unlike GONE, keeps the button's space in the layout while the spinner shows;
        // HideSendProgressCoroutine sets it back to VISIBLE.
        sendButton.setVisibility(View.INVISIBLE);
        return J7.x_2.a;
    }
}
