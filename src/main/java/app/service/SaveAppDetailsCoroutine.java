/*
 * Each value that reaches emit or f is handled on a fresh instance. i copies the activity and
 * appDetailsValue into a new object and stores the value in result. f then runs k on that copy at
 * once and returns the Unit value. Between values, only the activity and the fixed string are
 * shared, so every ValueState writes the same string again.
 */
package app.service;

import android.content.Context;

import app.onboarding.AppStore;
import app.onboarding.StoreProvider;
import app.storage.RequestState;
import app.storage.ValueResult;
import app.storage.ValueState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import ir.velbezo.app.ui.LoginActivity;

/**
 * Stores appDetailsValue under the "appDetails" preference once a request ends in a ValueState. LoginFlowHandler
 * collects the details request's state into it (emit runs it as invoke does).
 */
public final class SaveAppDetailsCoroutine extends P7.i_2 implements W7.p_2, FlowCollector<Object> {
	public Object result;

	public final LoginActivity activity;

	public final String appDetailsValue;

	public SaveAppDetailsCoroutine(LoginActivity activity, String appDetailsValue, Continuation completion) {
		super(2, completion);
		this.activity = activity;
		this.appDetailsValue = appDetailsValue;
	}

	public SaveAppDetailsCoroutine(LoginActivity activity, String appDetailsValue) {
		this(activity, appDetailsValue, null);
	}

	@Override
	public final Object emit(Object value, Continuation completion) {
		return f(value, completion);
	}

	@Override
	public final Object f(Object value, Object completion) {
		// Any value that is not a ValueResult fails this cast before anything is stored.
		ValueResult state = (ValueResult) value;

		SaveAppDetailsCoroutine saveAppDetailsCoroutine = (SaveAppDetailsCoroutine) i((Continuation) completion, state);

		Unit unit = J7.x_2.a;

		saveAppDetailsCoroutine.k(unit);

		return unit;
	}

	@Override
	public final Continuation i(Continuation completion, Object value) {
		SaveAppDetailsCoroutine saveAppDetailsCoroutine = new SaveAppDetailsCoroutine(activity, appDetailsValue, completion);

		saveAppDetailsCoroutine.result = value;

		return saveAppDetailsCoroutine;
	}

	@Override
	public final Object k(Object obj) {
		J7.a.d(obj);

		ValueResult state = (ValueResult) result;

		// Other ValueResult kinds write nothing and do not touch any value already stored under
		// the key.
		if (state instanceof ValueState) {
			AppStore appStore = StoreProvider.store;

			// The application context, not the activity, is passed to putPref.
			Context applicationContext = activity.getApplicationContext();
			X7.h_2.d(applicationContext, "getApplicationContext(...)");

			appStore.getClass();

			AppStore.putPref(applicationContext, "appDetails", appDetailsValue);
		}

		return J7.x_2.a;
	}
}
