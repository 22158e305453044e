/*
 * Suspension state for ContentNegotiation.transformOutgoing. The fields hold the plugin, body,
 * content type, candidate list, iterator and current registration while the method is suspended.
 * On resumption, k stores the value in result, sets the top bit of label, and re-enters
 * transformOutgoing with null arguments and itself.
 */
package contentnegotiation;

import java.util.Iterator;
import java.util.List;

public final class InstallSuspendState extends P7.c_2 {

    public final ContentNegotiation owner;
    public Object result;
    public n6.d_2 plugin;
    public Object body;
    public r6.f_2 contentTypeRef;
    public List candidates;
    public Iterator iterator;
    public ConverterRegistration registration;
    public int label;

    public InstallSuspendState(ContentNegotiation contentNegotiation, P7.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = contentNegotiation;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // The null arguments are passed as placeholders, with this state object as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transformOutgoing(null, null, this);
    }
}
