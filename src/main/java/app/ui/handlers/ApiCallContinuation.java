/*
 * Continuation object that carries onBankEvent's suspended state and, when resumed, stores the
 * result and calls onBankEvent again, passing itself.
 */
package app.ui.handlers;

import app.storage.ApiDataSource;
import app.tokensync.UiEventCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallContinuation extends ContinuationImpl {
	public final UiEventCollector call;
	public UiEventCollector fallbackCall;
	public Object result;
	public ApiDataSource source;
	public int state;

	public ApiCallContinuation(UiEventCollector uiEventCollector, Continuation continuation) {
		super(continuation);
		this.call = uiEventCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit of state while keeping its other bits, then re-enters with a null
		// first argument.
		this.state |= Integer.MIN_VALUE;
		return this.call.onBankEvent(null, this);
	}
}
