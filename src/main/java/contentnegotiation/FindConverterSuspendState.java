package contentnegotiation;

/**
 * Suspension state for ContentNegotiation.findConverter, in Kotlin's continuation style. k stores
 * the resumed value in result, sets the top bit of label, and calls findConverter again with null
 * arguments and itself. matcherRegistration keeps a value across the suspension.
 */
public final class FindConverterSuspendState extends P7.c_2 {

    public final ContentNegotiation owner;
    public Object result;
    public r6.I_2 matcherRegistration;
    public int label;

    public FindConverterSuspendState(ContentNegotiation contentNegotiation, P7.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = contentNegotiation;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // The top bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.findConverter(null, null, null, null, null, this);
    }
}
