package ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.R;

/**
 * Views of the login's first step (layout_identity_code_dialog): the national identity code field
 * and its button, inside a shimmer that runs while the code is checked.
 */
public final class IdentityCodeDialogBinding {
    public final LinearLayout root;
    public final EditText input;
    public final Button confirmButton;
    public final ShimmerFrameLayout shimmerLayout;

    public IdentityCodeDialogBinding(LinearLayout root, EditText input, Button confirmButton, ShimmerFrameLayout shimmerLayout) {
        this.root = root;
        this.input = input;
        this.confirmButton = confirmButton;
        this.shimmerLayout = shimmerLayout;
    }

    public static IdentityCodeDialogBinding bind(View view) {
        return new IdentityCodeDialogBinding((LinearLayout) view, view.findViewById(R.id.identity_code_input),
                view.findViewById(R.id.identity_code_confirm), view.findViewById(R.id.identity_code_shimmer));
    }
}
