/*
 * Row holder that wraps an inflated row view and keeps a reference to the PaymentAdapter that
 * created it.
 */
package app.messages;

import K0.n0_2;

import android.view.View;

public final class AdapterViewHolder extends n0_2 {
    public final PaymentAdapter holder;

    public AdapterViewHolder(PaymentAdapter paymentAdapter, View view) {
        super(view);
        this.holder = paymentAdapter;
    }
}
