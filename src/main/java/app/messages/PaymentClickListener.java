package app.messages;

import android.view.View;

import remote.dto.models.PaymentItem;

/**
 * The clicks on a bank transaction row (PaymentAdapter's variant 1): on its title (the payment's id, with the title's
 * view) and on its icon (kind 4, with the row's view). No file holds or calls more of it than these constructors, so
 * what a click would do is not known: it does nothing.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public PaymentClickListener(PaymentAdapter adapter, PaymentItem item, View view) {
    }

    public PaymentClickListener(PaymentAdapter adapter, PaymentItem item, View view, int kind) {
    }

    @Override
    public void onClick(View view) {
    }
}
