/*
 * A further resumption record for ResetServicesCollector.c. k keeps the value passed in, flags
 * label's top bit, and calls c once more with itself as the continuation.
 */
package app.storage;

public final class SaveContinuation extends P7.c_2 {
    public Object result;
    public int label;
    public final ResetServicesCollector owner;

    public SaveContinuation(ResetServicesCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
