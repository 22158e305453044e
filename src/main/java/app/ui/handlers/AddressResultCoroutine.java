/*
 * Reacts to each ApiResult2 produced for the address-completion screen. Loading results are
 * ignored. A SuccessResponse is handed on to SaveAddressCoroutine, and a UriStateG to
 * ShowNetworkErrorCoroutine. Both run on dispatcher m8.p_2.a in the captured scope. f builds a
 * fresh copy through i, which stores the incoming result, and then runs k on that copy, so each
 * result is handled by its own instance.
 */
package app.ui.handlers;

public final class AddressResultCoroutine extends P7.i_2 implements W7.p_2 {
    /**
     * The ApiResult2 being handled. i sets it on the new instance, and k reads it back with a
     * cast.
     */
    public Object result;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final app.remote.LoginViewModel viewModel;
    public final ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment fragment;

    public AddressResultCoroutine(kotlinx.coroutines.CoroutineScope coroutineScope, app.remote.LoginViewModel loginViewModel, ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment completeRegisterAddressFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.viewModel = loginViewModel;
        this.fragment = completeRegisterAddressFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        app.remote.LoginViewModel loginViewModel = this.viewModel;
        ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment completeRegisterAddressFragment = this.fragment;
        // Each call makes a new instance that keeps the scope, view model and fragment but carries
        // its own result.
        AddressResultCoroutine addressResultCoroutine = new AddressResultCoroutine(this.scope, loginViewModel, completeRegisterAddressFragment, continuation);
        addressResultCoroutine.result = obj;
        return addressResultCoroutine;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        app.storage.ApiResult2 apiResult2 = (app.storage.ApiResult2) obj;
        return ((AddressResultCoroutine) i((kotlin.coroutines.Continuation) obj2, apiResult2)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        kotlin.Unit unit = J7.x_2.a;
        J7.a.d(obj);
        app.storage.ApiResult2 apiResult2 = (app.storage.ApiResult2) this.result;
        // A LoadingResponse skips both branches and reaches the final return with nothing done.
        if (!(apiResult2 instanceof app.storage.LoadingResponse)) {
            boolean z = apiResult2 instanceof app.storage.SuccessResponse;
            kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
            ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment completeRegisterAddressFragment = this.fragment;
            if (z) {
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = h8.N_2.a;
                // The success result is passed on unchanged. SaveAddressCoroutine casts it back to
                // SuccessResponse without checking, so this branch must stay behind the instanceof
                // test.
                h8.F_2.r(coroutineScope, m8.p_2.a, null, new SaveAddressCoroutine(this.viewModel, apiResult2, completeRegisterAddressFragment, null), 2);
            } else if (apiResult2 instanceof app.storage.UriStateG) {
                kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher2 = h8.N_2.a;
                // Reached only for UriStateG. Any other non-loading type falls through with no
                // action.
                h8.F_2.r(coroutineScope, m8.p_2.a, null, new ShowNetworkErrorCoroutine(completeRegisterAddressFragment, apiResult2, null), 2);
            }
        }
        return unit;
    }
}
