/*
 * Keeps a payment row's view together with the PaymentAdapter that built it, stored in holder.
 */
package app.messages;

import K0.n0_2;

import android.view.View;

public final class PaymentViewHolder extends n0_2 {
    public final PaymentAdapter holder;

    public PaymentViewHolder(PaymentAdapter holder, View itemView) {
        super(itemView);
        this.holder = holder;
    }
}
