/*
 * Callback whose b method dispatches on mode. Mode 0 builds and shows a yes/no exit dialog on a
 * BasicRegisterAddressFragment. Mode 1 hands the press to
 * UploadDriverPhotoDocsFragment.handleExitClick, and any other mode hands it to
 * UploadVehiclePhotoDocsFragment.onBackPressed. The view given at construction supplies the
 * dialog's context in mode 0 and is passed through to the fragment handlers otherwise.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.storage.BaseViewModelHost;
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;
import ir.velbezo.app.ui.fragments.UploadDriverPhotoDocsFragment;
import ir.velbezo.app.ui.fragments.UploadVehiclePhotoDocsFragment;

public final class ExitDialogBackCallback extends d.n_2 {
    /**
     * Chooses the branch in b. The fragment must be the subclass that matches this mode, or the
     * cast in b fails.
     */
    public final int mode;
    public final androidx.fragment.app.Fragment fragment;
    public final View view;

    public ExitDialogBackCallback(androidx.fragment.app.Fragment fragment, View view, int mode) {
        super(true);
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void b() {
        switch (this.mode) {
            case 0: {
                BasicRegisterAddressFragment registerFragment = (BasicRegisterAddressFragment) this.fragment;
                Activity activity = registerFragment.l();
                // The soft-input mode is changed only when the fragment has an activity and that
                // activity has a window.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        window.setSoftInputMode(18);
                    }
                }

                Context context = this.view.getContext();
                // The dialog lives in registerFragment.dialog, a field shared with the fragment. A
                // dialog still showing from an earlier press is dismissed here before the new one
                // overwrites the field.
                Dialog current = registerFragment.dialog;
                if (current != null && current.isShowing()) {
                    current = registerFragment.dialog;
                    if (current != null) {
                        current.dismiss();
                    }
                }

                TextView noButton = null;
                Dialog exitDialog;
                // A null context leaves the dialog field null. Each later step reads the field
                // again and checks it, so every configuring call is skipped in that case.
                if (context != null) {
                    exitDialog = new Dialog(context);
                } else {
                    exitDialog = null;
                }

                registerFragment.dialog = exitDialog;
                if (exitDialog != null) {
                    exitDialog.requestWindowFeature(1);
                }

                current = registerFragment.dialog;
                if (current != null) {
                    Window window = current.getWindow();
                    if (window != null) {
                        // ColorDrawable(0) is fully transparent, so the window background draws
                        // nothing behind the content layout.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }

                current = registerFragment.dialog;
                if (current != null) {
                    current.setCancelable(true);
                }

                current = registerFragment.dialog;
                if (current != null) {
                    // setContentView must come before the findViewById calls below, which look up
                    // the message view and both buttons inside this layout.
                    current.setContentView(2131623981);
                }

                current = registerFragment.dialog;
                TextView messageView;
                if (current != null) {
                    messageView = (TextView) current.findViewById(2131428501);
                } else {
                    messageView = null;
                }

                X7.h_2.b(messageView);
                messageView.setText("آیا از خروج مطمئن هستید؟\nدر صورت خروج، نیاز به ورود مجدد خواهید داشت");

                current = registerFragment.dialog;
                TextView yesButton;
                if (current != null) {
                    yesButton = (TextView) current.findViewById(2131428317);
                } else {
                    yesButton = null;
                }

                X7.h_2.b(yesButton);
                current = registerFragment.dialog;
                if (current != null) {
                    noButton = (TextView) current.findViewById(2131428453);
                }

                X7.h_2.b(noButton);
                yesButton.setText("بله");
                noButton.setText("خیر");
                // Mode 2 on the yes button and mode 3 on the no button choose the
                // RegisterAddressClickListener branch. Both listeners get the fragment, which owns
                // the dialog.
                yesButton.setOnClickListener(new RegisterAddressClickListener(registerFragment, 2));
                noButton.setOnClickListener(new RegisterAddressClickListener(registerFragment, 3));
                current = registerFragment.dialog;
                if (current != null) {
                    current.show();
                }
                return;
            }
            case 1:
                ((UploadDriverPhotoDocsFragment) this.fragment).handleExitClick(this.view);
                return;
            default:
                ((UploadVehiclePhotoDocsFragment) this.fragment).onBackPressed(this.view);
                return;
        }
    }
}
