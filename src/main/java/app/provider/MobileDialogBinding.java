package app.provider;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.velbezo.app.R;

/**
 * Views of two layouts under one binding, as their callers name it (each layout has only its own):
 * the login's mobile step (layout_mobile_dialog: the mobile number field and its button, inside a
 * shimmer that runs while the code is requested), and the support tickets screen's opened ticket
 * (f_online_ticket's "error_mobile_dialog": the thread's list, the reply field, its send button and
 * the spinner that replaces it while a reply is sent; contentLayout is its root).
 */
public final class MobileDialogBinding {
    public final View root;
    public final EditText input;
    public final Button submitButton;
    public final ShimmerFrameLayout shimmerLayout;
    public final View contentLayout;
    public final View historyRecycler;
    public final View messageInput;
    public final View sendTicketImgBtn;
    public final View sendTicketCircularProgress;

    public MobileDialogBinding(View root, EditText input, Button submitButton, ShimmerFrameLayout shimmerLayout) {
        this.root = this.contentLayout = root;
        this.input = input;
        this.submitButton = submitButton;
        this.shimmerLayout = shimmerLayout;
        this.historyRecycler = root.findViewById(R.id.historyRecycler);
        this.messageInput = root.findViewById(R.id.messageInput);
        this.sendTicketImgBtn = root.findViewById(R.id.sendTicketImgBtn);
        this.sendTicketCircularProgress = root.findViewById(R.id.sendTicketCircularProgress);
    }

    public static MobileDialogBinding bind(View view) {
        return new MobileDialogBinding(view, view.findViewById(R.id.mobile_input),
                view.findViewById(R.id.mobile_submit), view.findViewById(R.id.mobile_shimmer));
    }
}
