/*
 * Coroutine body run when a vehicle inquiry returns a result. k restores the submit button, resets
 * the form fields, hides the inquiry summary, clears resetPending, moves the fragment to step 2
 * and shows a notification.
 */
package app.ui.handlers;

import ui.binding.FormBinding;

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;

import app.session.NotificationHelper;

public final class ShowVehicleQueryResult extends P7.i_2 implements W7.p_2 {
	public final FormBinding binding;
	public final AddDetailsVehicleFragment fragment;

	/**
	 * Unlike the other blocks, the continuation comes first here, and i keeps that order when it
	 * makes the copy.
	 */
	public ShowVehicleQueryResult(kotlin.coroutines.Continuation continuation, AddDetailsVehicleFragment addDetailsVehicleFragment, FormBinding formBinding) {
		super(2, continuation);
		this.binding = formBinding;
		this.fragment = addDetailsVehicleFragment;
	}

	@Override
	public final Object f(Object coroutineScope, Object continuation) {
		return ((ShowVehicleQueryResult) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).k(J7.x_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
		return new ShowVehicleQueryResult(continuation, this.fragment, this.binding);
	}

	@Override
	public final Object k(Object obj) {
		J7.a.d(obj);
		this.binding.submitButton.setEnabled(true);
		this.binding.submitButton.setText("\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u062e\u0648\u062f\u0631\u0648");
		this.fragment.resetFormFields();
		this.fragment.hideInquirySummary();
		// Cleared only after resetFormFields has run, so any call to resetIfPending from the text
		// watcher during that reset still sees the earlier value.
		this.fragment.resetPending = false;
		this.fragment.setStep(2);
		AddDetailsVehicleFragment addDetailsVehicleFragment = this.fragment;
		NotificationHelper.show(addDetailsVehicleFragment.T(), "\u0646\u062a\u06cc\u062c\u0647 \u0627\u0633\u062a\u0639\u0644\u0627\u0645", "\u0627\u06cc\u0646 \u062e\u0648\u062f\u0631\u0648 \u062a\u0627\u0628\u062d\u0627\u0644 \u0627\u0641\u0632\u0648\u062f\u0647 \u0646\u0634\u062f\u0647.", 3, 5000L, K.l_2.a(addDetailsVehicleFragment.T().getApplicationContext(), 2131296260));
		return J7.x_2.a;
	}
}
