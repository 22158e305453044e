/*
 * Copies the text typed into a personal-details field of the registration form into one of the
 * fragment's state holders, so the fragment always holds the field's latest text. One class serves
 * both fields, and the action code fixed at construction picks which holder receives the text.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment;

/**
 * Only onTextChanged does anything. Action 0 publishes to nameState and any other value
 * to familyState, on every change.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final int action;
    public final BasicRegisterPersonalFragment fragment;

    public FieldTextWatcher(BasicRegisterPersonalFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    private final void afterEditEmpty(Editable editable) {
    }

    private final void afterEditNoop(Editable editable) {
    }

    private final void beforeEditEmpty(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onEditEmpty(int start, int before, int count, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.action) {
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.action) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.action) {
            case 0:
                // String.valueOf copies the current text into an immutable String; a null sequence
                // would become the four letters "null".
                this.fragment.nameState.setValue(String.valueOf(charSequence));
                return;
            default:
                // Every action other than 0, not just 1, writes here.
                this.fragment.familyState.setValue(String.valueOf(charSequence));
                return;
        }
    }
}
