/*
 * Turns the keyboard's done action in the contractor form into a submit: it calls the fragment's
 * submitForm, then clicks the inquiry button, and consumes the event.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.widget.TextView;

import ir.velbezo.app.ui.fragments.ContractorFragment;

import X7.Intrinsics;
import ui.binding.ContractorBinding;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final ContractorFragment this$0;

    public DoneActionListener(ContractorFragment contractorFragment) {
        this.this$0 = contractorFragment;
    }

    @Override
    public final boolean onEditorAction(TextView v8, int actionId, KeyEvent event) {
        ContractorFragment contractorFragment = this.this$0;
        Intrinsics.checkNotNullParameter(contractorFragment, "this$0");
        // 6 is the IME "done" action
        if (actionId != 6) {
            // Returning false leaves every other editor action to the default handling.
            return false;
        }
        // submitForm runs before the click, and the fragment's binding must still be set here or
        // checkNotNull throws.
        contractorFragment.submitForm();
        ContractorBinding contractorBinding = contractorFragment.binding;
        Intrinsics.checkNotNull(contractorBinding);
        contractorBinding.inquiryButton.performClick();
        return true;
    }
}
