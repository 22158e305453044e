/*
 * Resumption record for ResetServicesCollector.c. k saves the value it receives, sets the top bit
 * of label, then calls c again with itself.
 */
package app.storage;

public final class LoadContinuation extends P7.c_2 {
    public Object result;
    public int label;
    public final ResetServicesCollector owner;

    public LoadContinuation(ResetServicesCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the step number in the lower bits
        // is kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
