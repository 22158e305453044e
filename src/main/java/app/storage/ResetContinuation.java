/*
 * Second resumption record for ResetServicesCollector.c. k stores its input in result, marks
 * label's sign bit, and re-enters c with this object.
 */
package app.storage;

public final class ResetContinuation extends P7.c_2 {
    public Object result;
    public int label;
    public final ResetServicesCollector owner;

    public ResetContinuation(ResetServicesCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
