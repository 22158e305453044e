/*
 * A coroutine block tied to a ServiceListAdapter. Its only work is passing the adapter's context
 * to errorHandler.checkLoginAndRedirect. Calling f makes a new instance through i and runs its
 * body once with Unit; the instance keeps no state besides the owner.
 */
package app.messages;

public final class ReloadServicesCoroutine extends P7.i_2 implements W7.p_2 {

    public final ServiceListAdapter owner;

    public ReloadServicesCoroutine(ServiceListAdapter serviceListAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = serviceListAdapter;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ReloadServicesCoroutine reloadServicesCoroutine = (ReloadServicesCoroutine) i((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj);
        kotlin.Unit unit = J7.x_2.a;
        reloadServicesCoroutine.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ReloadServicesCoroutine(this.owner, continuation);
    }

    @Override
    public final Object k(Object obj) {
        // The body runs in one step and returns Unit after the check.
        J7.a.d(obj);
        ServiceListAdapter serviceListAdapter = this.owner;
        serviceListAdapter.errorHandler.checkLoginAndRedirect(serviceListAdapter.context);
        return J7.x_2.a;
    }
}
