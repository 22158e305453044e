/*
 * Forwards edits in the vehicle details form's inputs to the fragment. Only onTextChanged acts:
 * beforeTextChanged and afterTextChanged switch on type with no cases, so they return without
 * effect.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;

/**
 * Calls resetIfPending() on the fragment whenever a watched input's text changes.
 */
public final class AddVehicleTextWatcher implements TextWatcher {
	public final AddDetailsVehicleFragment fragment;

	/**
	 * Selects a case in each callback, but every onTextChanged branch makes the same call, so
	 * values other than 0 and 1 behave exactly like 0 and 1.
	 */
	public final int type;

	public AddVehicleTextWatcher(AddDetailsVehicleFragment addDetailsVehicleFragment, int i) {
		this.type = i;
		this.fragment = addDetailsVehicleFragment;
	}

	private final void onEditableUpdated(Editable editable) {
	}

	private final void onEditableReset(Editable editable) {
	}

	private final void onEditableValidated(Editable editable) {
	}

	private final void onSequenceChangedA(int i, int i2, int i3, CharSequence charSequence) {
	}

	private final void onSequenceChangedB(int i, int i2, int i3, CharSequence charSequence) {
	}

	private final void onSequenceChangedC(int i, int i2, int i3, CharSequence charSequence) {
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		switch (this.type) {
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		switch (this.type) {
		}
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		// Android calls watchers for typed edits and for text set from code alike, so both kinds
		// of change reach resetIfPending.
		switch (this.type) {
			case 0:
				this.fragment.resetIfPending();
				return;
			case 1:
				this.fragment.resetIfPending();
				return;
			default:
				this.fragment.resetIfPending();
				return;
		}
	}
}
