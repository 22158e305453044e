/*
 * A list adapter with two modes fixed at construction. The no-argument constructor sets variant 0,
 * which binds StudentModel rows. The three-argument constructor sets variant 1, which binds
 * PaymentItem rows for a BankFragment. The count, bind and create methods a, e and f each switch
 * on variant, so the items list and the view-holder type must match the mode. Student rows show a
 * decoded photo or a gender image, a pre-checked checkbox and a name, with backgrounds chosen by
 * position. Payment rows show title, description, amount, status, method, a converted date and
 * click listeners.
 */
package app.messages;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.velbezo.app.ui.fragments.BankFragment;

import java.util.List;

import remote.dto.models.PaymentItem;
import remote.dto.models.StudentModel;

public final class PaymentAdapter extends K0.O_2 {

    /**
     * 0 for student rows and 1 for payment rows; nothing changes it after the constructor.
     */
    public final int variant;
    /**
     * Raw list of StudentModel objects in variant 0 and PaymentItem objects in variant 1; the
     * no-argument constructor does not assign it, so it must be set before a or e run in that
     * mode.
     */
    public List items;
    /**
     * Holds the BankFragment in variant 1; the constructor's Context argument is not kept.
     */
    public Object fragment;

    public PaymentAdapter() {
        this.variant = 0;
    }

    public PaymentAdapter(List list, Context context, BankFragment bankFragment) {
        this.variant = 1;
        X7.h_2.e(bankFragment, "bankFragment");
        this.items = list;
        this.fragment = bankFragment;
    }

    @Override
    public final int a() {
        switch (this.variant) {
            case 0:
                // Unlike the other branch, where a null list counts as zero rows, this one calls
                // size without a null check.
                return this.items.size();
            default:
                List list = this.items;
                return list != null ? list.size() : 0;
        }
    }

    @Override
    public final void e(K0.n0_2 holder, int i) {
        String method;
        switch (this.variant) {
            case 0:
                AdapterViewHolder adapterViewHolder = (AdapterViewHolder) holder;
                StudentModel studentModel = (StudentModel) this.items.get(i);
                X7.h_2.e(studentModel, "model");
                String str = studentModel.photo;
                // The photo string is passed to Z with a "," separator and element 1 of the result
                // is Base64-decoded below; a null photo skips decoding.
                String str2 = str != null ? (String) f8.i_2.Z(str, new String[]{","}).get(1) : null;
                Bitmap decodeByteArray = null;
                if (str2 != null) {
                    byte[] decoded = Base64.decode(str2, 0);
                    // BitmapFactory returns null for bytes it cannot decode, which sends the row
                    // to the gender image instead.
                    decodeByteArray = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                }
                View view = adapterViewHolder.a;
                if (decodeByteArray != null) {
                    ((ImageView) view.findViewById(2131428058)).setImageBitmap(decodeByteArray);
                } else {
                    // Gender 0 and gender 1 each pick a fixed drawable; any other value leaves
                    // whatever image the recycled view already showed.
                    int i2 = studentModel.studentGender;
                    if (i2 == 0) {
                        ((ImageView) view.findViewById(2131428058)).setImageResource(2131230998);
                    } else if (i2 == 1) {
                        ((ImageView) view.findViewById(2131428058)).setImageResource(2131230910);
                    }
                }
                CheckBox checkBox = (CheckBox) view.findViewById(2131428057);
                // The old listener is removed before setChecked(true), so rebinding a recycled row
                // does not fire the previous row's callback; a listener for this row's model is
                // attached afterwards.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(true);
                checkBox.setOnCheckedChangeListener(new CheckedChangeListener(adapterViewHolder.holder, 0, studentModel));
                ((TextView) view.findViewById(2131428059)).setText(studentModel.displayName);
                PaymentAdapter paymentAdapter = adapterViewHolder.holder;
                // With one row or none, a single fixed background is used. Row 0 sets its
                // background on the whole item view rather than on the inner layout. Later rows
                // pick one of four drawables from the parity of the position and whether it equals
                // K7.l_2.K(list); position 3, for example, is odd and gets the odd-row drawable
                // unless it equals that value.
                if (paymentAdapter.items.size() <= 1) {
                    ((LinearLayout) view.findViewById(2131428056)).setBackgroundResource(2131231307);
                    break;
                } else if (i == 0) {
                    Resources resources0 = view.getResources();
                    ThreadLocal threadLocal0 = K.l_2.a;
                    view.setBackground(resources0.getDrawable(2131100538, null));
                    break;
                } else {
                    // 1 for odd positions and 0 for even ones.
                    int i3 = i % 2;
                    List list = paymentAdapter.items;
                    if (i3 != 0 && i != K7.l_2.K(list)) {
                        View view2 = (LinearLayout) view.findViewById(2131428056);
                        Resources resources = view2.getResources();
                        ThreadLocal threadLocal = K.l_2.a;
                        view2.setBackground(resources.getDrawable(2131231303, null));
                        break;
                    } else if (i3 == 0 && i != K7.l_2.K(list)) {
                        View view3 = (LinearLayout) view.findViewById(2131428056);
                        Resources resources2 = view3.getResources();
                        ThreadLocal threadLocal2 = K.l_2.a;
                        view3.setBackground(resources2.getDrawable(2131100538, null));
                        break;
                    } else if (i3 == 0 && i == K7.l_2.K(list)) {
                        ((LinearLayout) view.findViewById(2131428056)).setBackgroundResource(2131231307);
                        break;
                    } else if (i3 != 0 && i == K7.l_2.K(list)) {
                        ((LinearLayout) view.findViewById(2131428056)).setBackgroundResource(2131231304);
                        break;
                    }
                }
                break;
            default:
                PaymentViewHolder paymentViewHolder = (PaymentViewHolder) holder;
                List list2 = this.items;
                // A null list binds nothing, which matches a returning 0 for it.
                if (list2 != null) {
                    PaymentItem paymentItem = (PaymentItem) list2.get(i);
                    X7.h_2.e(paymentItem, "model");
                    View view4 = paymentViewHolder.a;
                    TextView nameView = (TextView) view4.findViewById(2131428051);
                    nameView.setText(paymentItem.title);
                    // Clicking the title passes the adapter, the item and the title view to
                    // PaymentClickListener.
                    nameView.setOnClickListener(new PaymentClickListener(paymentViewHolder.holder, paymentItem, nameView));
                    ((TextView) view4.findViewById(2131428049)).setText(paymentItem.description);
                    ((TextView) view4.findViewById(2131428054)).setText(paymentItem.amount + " \u0631\u064a\u0627\u0644 ");
                    TextView statusView = (TextView) view4.findViewById(2131428052);
                    // Both the status text and its colour follow the success flag.
                    statusView.setText(paymentItem.success ? "\u0645\u0648\u0641\u0642" : "\u0646\u0627\u0645\u0648\u0641\u0642");
                    paymentViewHolder.holder.getClass();
                    // The long literals are narrowed to int because setTextColor takes a colour
                    // int.
                    statusView.setTextColor((int) (paymentItem.success ? 4281761304L : 4294705923L));
                    TextView textView = (TextView) view4.findViewById(2131428053);
                    String str3 = paymentItem.method;
                    // Only these four method names get a label; any other value shows an empty
                    // label, and a null method throws NullPointerException in a String switch.
                    switch (str3) {
                        case "Online":
                            method = "\u0622\u0646\u0644\u0627\u06cc\u0646";
                            break;
                        case "CardToCard":
                            method = "\u06a9\u0627\u0631\u062a \u0628\u0647 \u06a9\u0627\u0631\u062a";
                            break;
                        case "DepositToAccount":
                            method = "\u0648\u0627\u0631\u06cc\u0632 \u0628\u0647 \u062d\u0633\u0627\u0628";
                            break;
                        case "Cash":
                            method = "\u0646\u0642\u062f\u06cc";
                            break;
                        default:
                            method = "";
                            break;
                    }
                    textView.setText(method);
                    k9.a persianCalendar = new k9.a();
                    String[] strArr = {"-"};
                    String str4 = paymentItem.date;
                    // The date is passed to Z with "-" three times, and elements 0, 1 and 2 are
                    // parsed as integers; a missing or non-numeric part throws.
                    persianCalendar.g(Integer.parseInt((String) f8.i_2.Z(str4, strArr).get(0)), Integer.parseInt((String) f8.i_2.Z(str4, new String[]{"-"}).get(1)), Integer.parseInt((String) f8.i_2.Z(str4, new String[]{"-"}).get(2)));
                    k9.a persianCalendar2 = new k9.a();
                    // Fields b, c and d of the first k9.a object are handed to h on a second one,
                    // and that second object is what gets formatted with the "Y/m/d" pattern.
                    persianCalendar2.h(persianCalendar.b, persianCalendar.c, persianCalendar.d);
                    ((TextView) view4.findViewById(2131428048)).setText(String.valueOf(S8.a.h(persianCalendar2, "Y/m/d")));
                    ConstraintLayout constraintLayout = (ConstraintLayout) view4.findViewById(2131428055);
                    if (paymentItem.success) {
                        constraintLayout.setBackgroundResource(2131231326);
                    } else {
                        constraintLayout.setBackgroundResource(2131231327);
                    }
                    ((TextView) view4.findViewById(2131428042)).setText(paymentItem.pending ? "\u067e\u0631\u062f\u0627\u062e\u062a" : "\u062f\u0631\u06cc\u0627\u0641\u062a");
                    ((ImageView) view4.findViewById(2131428050)).setOnClickListener(new PaymentClickListener(paymentViewHolder.holder, paymentItem, view4, 4));
                    break;
                }
                break;
        }
    }

    @Override
    public final K0.n0_2 f(ViewGroup parent, int i) {
        switch (this.variant) {
            case 0:
                X7.h_2.e(parent, "parent");
                // Inflates with attachToRoot false, so the parent's layout parameters apply while
                // adding the view is left to the list.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(2131624032, parent, false);
                X7.h_2.b(inflate);
                return new AdapterViewHolder(this, inflate);
            default:
                X7.h_2.e(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(2131624040, parent, false);
                X7.h_2.b(inflate2);
                return new PaymentViewHolder(this, inflate2);
        }
    }
}
