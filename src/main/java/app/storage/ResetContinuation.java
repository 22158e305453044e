package app.storage;

public final class ResetContinuation extends P7.c_2 {
    public Object result;
    public int label;
    public final ResetServicesCollector owner;

    public ResetContinuation(ResetServicesCollector collector, N7.d_2 continuation) {
        this.owner = collector;
        super(continuation);
    }

    /**
     * Stores the resumed value, sets label's top bit, then calls owner.c with this continuation
     * again.
     */
    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
