package app.messages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import remote.dto.models.PaymentItem;

/**
 * The clicks on a bank transaction row (PaymentAdapter's variant 1): on its title, the payment's id (with the title's
 * view), and on its icon (kind 4, with the row's view). Either copies the payment's id, as a driver quotes it to support.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final PaymentItem item;
    public final View view;

    public PaymentClickListener(PaymentAdapter adapter, PaymentItem item, View view) {
        this(adapter, item, view, 0);
    }

    public PaymentClickListener(PaymentAdapter adapter, PaymentItem item, View view, int kind) {
        this.item = item;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        Context context = view.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("paymentId", item.title));
        Toast.makeText(context, "\u0634\u0646\u0627\u0633\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u067e\u06cc \u0634\u062f", Toast.LENGTH_SHORT).show();
    }
}
