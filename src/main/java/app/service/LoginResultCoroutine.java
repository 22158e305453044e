/*
 * Turns one ApiResult2 into a UI step on LoginActivity. f uses i to clone the instance with the
 * value stored, then runs k on the clone at once, and k picks a Runnable by the value's type. An
 * ErrorResponse posts LoginUiRunnable branch 2, which shows the main content. SuccessResponse and
 * UriStateG post LoginResultRunnable branches 0 and 1 with the result, and any other type posts
 * nothing.
 */
package app.service;

import app.storage.ApiResult2;
import app.storage.ErrorResponse;
import app.storage.SuccessResponse;
import app.storage.UriStateG;
import ir.velbezo.app.ui.LoginActivity;

/**
 * Posts a UI update to the main thread for each login result.
 */
public final class LoginResultCoroutine extends P7.i_2 implements W7.p_2 {
	/**
	 * Set by i on the clone, then read back by k.
	 */
	public Object result;

	public final LoginActivity activity;

	public LoginResultCoroutine(LoginActivity activity, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Object f(Object value, Object continuation) {
		LoginResultCoroutine loginResultCoroutine = (LoginResultCoroutine) i((kotlin.coroutines.Continuation) continuation, (ApiResult2) value);
		kotlin.Unit unit = J7.x_2.a;
		loginResultCoroutine.k(unit);
		return unit;
	}

	@Override
	public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
		LoginResultCoroutine loginResultCoroutine = new LoginResultCoroutine(activity, continuation);
		loginResultCoroutine.result = value;
		return loginResultCoroutine;
	}

	@Override
	public final Object k(Object obj) {
		J7.a.d(obj);
		ApiResult2 result = (ApiResult2) this.result;
		if (result instanceof ErrorResponse) {
			activity.runOnUiThread(new LoginUiRunnable(activity, 2));
		} else if (result instanceof SuccessResponse) {
			activity.runOnUiThread(new LoginResultRunnable(activity, result, 0));
		} else if (result instanceof UriStateG) {
			activity.runOnUiThread(new LoginResultRunnable(activity, result, 1));
		}
		return J7.x_2.a;
	}
}
