/*
 * State object for one suspended onProfileEvent call on a UiEventCollector, holding the resumed
 * result and that call's label.
 */
package app.ui.handlers;

import app.tokensync.UiEventCollector;

// Resumes the suspended call on the collector with this continuation.
public final class FlowCollectContinuation2 extends P7.c_2 {
	public final UiEventCollector flow;
	public Object result;
	public int label;
	public UiEventCollector stateFlow;

	public FlowCollectContinuation2(UiEventCollector flow, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public final Object k(Object result) {
		this.result = result;
		// Setting label's top bit marks the re-entry as a resume, not a fresh call.
		label |= 0x80000000;
		return this.flow.onProfileEvent(null, this);
	}
}
