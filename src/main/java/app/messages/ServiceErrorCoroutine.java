/*
 * Runs a single step for a ServiceListAdapter: k reads owner.errorHandler and owner.context at run
 * time and calls checkLoginAndRedirect with that context. f and i only rebuild the instance around
 * a new continuation and then run k.
 */
package app.messages;

// Hands the adapter's context to its error handler.
public final class ServiceErrorCoroutine extends P7.i_2 implements W7.p_2 {
    public final ServiceListAdapter owner;

    public ServiceErrorCoroutine(ServiceListAdapter owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((ServiceErrorCoroutine) this.i((kotlin.coroutines.Continuation) p2, (kotlinx.coroutines.CoroutineScope) p1)).k(J7.x_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new ServiceErrorCoroutine(this.owner, continuation);
    }

    @Override
    public final Object k(Object o) {
        J7.a.d(o);
        ServiceListAdapter owner = this.owner;
        owner.errorHandler.checkLoginAndRedirect(owner.context);
        return J7.x_2.a;
    }
}
