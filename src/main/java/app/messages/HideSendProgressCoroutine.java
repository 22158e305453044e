/*
 * Restores the ticket send controls after a send finishes and hands the returned history to the
 * shared view model. k does all the work: it reads the fragment's errorBinding twice, hides the
 * progress indicator, reveals the send button and passes the history list to
 * viewModel.ticketHistory. f and i only copy owner and result into a fresh instance and run k on
 * it.
 */
package app.messages;

import android.view.View;
import android.widget.ImageView;

import app.provider.MobileDialogBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import remote.dto.models.TicketHistoryResult;

import responses.ResponseResult;
import responses.SuccessResponse;

// Hides the send spinner, shows the send button again and updates the ticket history.
public final class HideSendProgressCoroutine extends P7.i_2 implements W7.p_2 {
    public final TicketHistoryAdapter owner;
    /**
     * Must be a SuccessResponse whose data is a TicketHistoryResult; k casts both without
     * checking, so any other response throws ClassCastException after the controls have already
     * been restored.
     */
    public final ResponseResult result;

    public HideSendProgressCoroutine(TicketHistoryAdapter owner, ResponseResult result,
                                     kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((HideSendProgressCoroutine) i((kotlin.coroutines.Continuation) p2, (kotlinx.coroutines.CoroutineScope) p1))
                .k(J7.x_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new HideSendProgressCoroutine(owner, result, continuation);
    }

    @Override
    public final Object k(Object o) {
        J7.a.d(o);
        TicketHistoryAdapter owner = this.owner;
        MobileDialogBinding binding = owner.fragment.errorBinding;
        X7.h_2.b(binding);
        ((CircularProgressIndicator) binding.sendTicketCircularProgress).setVisibility(View.GONE);
        MobileDialogBinding binding1 = owner.fragment.errorBinding;
        X7.h_2.b(binding1);
        ((ImageView) binding1.sendTicketImgBtn).setVisibility(View.VISIBLE);
        androidx.lifecycle.E_2 ticketHistory = owner.viewModel.ticketHistory;
        ((SuccessResponse) result).getClass();
        ticketHistory.k(((TicketHistoryResult) ((SuccessResponse) result).data).history);
        return J7.x_2.a;
    }
}
