package app.provider;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.R;

/**
 * Views of the login's mobile step (layout_mobile_dialog): the mobile number field and its button,
 * inside a shimmer that runs while the code is requested.
 */
public final class MobileDialogBinding {
    public final LinearLayout root;
    public final EditText input;
    public final Button submitButton;
    public final ShimmerFrameLayout shimmerLayout;

    public MobileDialogBinding(LinearLayout root, EditText input, Button submitButton, ShimmerFrameLayout shimmerLayout) {
        this.root = root;
        this.input = input;
        this.submitButton = submitButton;
        this.shimmerLayout = shimmerLayout;
    }

    public static MobileDialogBinding bind(View view) {
        return new MobileDialogBinding((LinearLayout) view, view.findViewById(R.id.mobile_input),
                view.findViewById(R.id.mobile_submit), view.findViewById(R.id.mobile_shimmer));
    }
}
