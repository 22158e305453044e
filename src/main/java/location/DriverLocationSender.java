package location;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.R;

/**
 * Views of the login's code step (layout_otp_dialog): the one-time code field, the resend line with
 * its timer and the confirm button. (The name is the one ContentBinding gives this binding.)
 */
public final class DriverLocationSender {
    public final LinearLayout root;
    public final EditText input;
    public final TextView resendText;
    public final Button confirmButton;
    public final ShimmerFrameLayout shimmerLayout;

    public DriverLocationSender(LinearLayout root, EditText input, TextView resendText, Button confirmButton, ShimmerFrameLayout shimmerLayout) {
        this.root = root;
        this.input = input;
        this.resendText = resendText;
        this.confirmButton = confirmButton;
        this.shimmerLayout = shimmerLayout;
    }

    public static DriverLocationSender bind(View view) {
        return new DriverLocationSender((LinearLayout) view, view.findViewById(R.id.otp_input),
                view.findViewById(R.id.otp_resend), view.findViewById(R.id.otp_confirm), view.findViewById(R.id.otp_shimmer));
    }
}
