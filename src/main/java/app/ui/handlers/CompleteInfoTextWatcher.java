/*
 * Text watcher for the profile-completion form that sends each new text to one of the fragment's
 * two validators. The validator is chosen by branch: 0 uses the first and any other value the
 * second. Only onTextChanged does work; the other two callbacks are empty.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment;

public final class CompleteInfoTextWatcher implements TextWatcher {
	public final int branch;
	public final CompleteInfoProfileFragment fragment;

	public CompleteInfoTextWatcher(CompleteInfoProfileFragment completeInfoProfileFragment, int i) {
		this.branch = i;
		this.fragment = completeInfoProfileFragment;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		switch (this.branch) {
			case 0:
				break;
			default:
				break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		switch (this.branch) {
			case 0:
				break;
			default:
				break;
		}
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		int i4 = this.branch;
		CompleteInfoProfileFragment completeInfoProfileFragment = this.fragment;
		switch (i4) {
			case 0:
				// String.valueOf turns a null sequence into the text "null" instead of throwing,
				// so the validator always receives a string.
				completeInfoProfileFragment.firstValidator.validate(String.valueOf(charSequence));
				return;
			default:
				completeInfoProfileFragment.secondValidator.validate(String.valueOf(charSequence));
				return;
		}
	}
}
