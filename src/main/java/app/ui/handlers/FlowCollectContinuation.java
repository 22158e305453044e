/*
 * Continuation for the suspending FlowCollectorRouter.handleBankState call. It holds that call's
 * saved fields and label between suspensions.
 */
package app.ui.handlers;

public final class FlowCollectContinuation extends P7.c_2 {
    public app.messages.FlowCollectorRouter upstream;
    public states.BankDetailsApiState result;
    public java.lang.Object input;
    public int label;
    public final app.messages.FlowCollectorRouter flow;

    public FlowCollectContinuation(app.messages.FlowCollectorRouter flowCollectorRouter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flowCollectorRouter;
    }

    @Override
    public final java.lang.Object k(java.lang.Object obj) {
        // Stores the resumed value, flags the label and re-enters the suspending call
        this.input = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.handleBankState(null, this);
    }
}
