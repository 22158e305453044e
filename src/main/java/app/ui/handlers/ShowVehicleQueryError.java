/*
 * Coroutine body that handles a failed vehicle inquiry on AddDetailsVehicleFragment. k re-enables
 * the submit button and restores its label, then reads the ErrorResultModel from the state: status
 * 401 goes to the session manager's checkLoginAndRedirect, and any other code shows a notification
 * with the model's message.
 */
package app.ui.handlers;

import android.graphics.Typeface;

import ui.binding.FormBinding;

import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment;

import remote.dto.models.ErrorResultModel;

import app.session.NotificationHelper;

import app.session.SessionManager;

import app.storage.ResponseResult;
import app.storage.SyncState;

public final class ShowVehicleQueryError extends P7.i_2 implements W7.p_2 {
	public final FormBinding binding;
	public final ResponseResult state;
	public final AddDetailsVehicleFragment fragment;

	public ShowVehicleQueryError(FormBinding formBinding, ResponseResult objectState, AddDetailsVehicleFragment addDetailsVehicleFragment, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.binding = formBinding;
		this.state = objectState;
		this.fragment = addDetailsVehicleFragment;
	}

	@Override
	public final Object f(Object coroutineScope, Object continuation) {
		return ((ShowVehicleQueryError) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).k(J7.x_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
		return new ShowVehicleQueryError(this.binding, this.state, this.fragment, continuation);
	}

	@Override
	public final Object k(Object obj) {
		J7.a.d(obj);
		this.binding.submitButton.setEnabled(true);
		this.binding.submitButton.setText("\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u062e\u0648\u062f\u0631\u0648");
		// The state must be a SyncState; any other ResponseResult makes this cast throw
		// ClassCastException.
		ErrorResultModel error = ((SyncState) this.state).model;
		// For example, statusCode 401 takes the redirect branch, while 400 or 500 both fall to
		// default.
		switch (error.statusCode) {
			case 401:
				SessionManager sessionManager = this.fragment.errorHandler;
				// A null errorHandler ends the block with an exception, after the button has
				// already been restored.
				if (sessionManager == null) {
					X7.h_2.k("errorHandler");
					throw null;
				}
				sessionManager.checkLoginAndRedirect(this.fragment.U());
				break;
			default:
				android.app.Activity hostActivity = this.fragment.T();
				Typeface typeface = K.l_2.a(this.fragment.T().getApplicationContext(), 2131296260);
				String str = "\u062e\u0637\u0627";
				NotificationHelper.show(hostActivity, str, error.message, 2, 5000L, typeface);
				break;
		}
		return J7.x_2.a;
	}
}
