package app.ui.handlers;

/**
 * Routes each ApiResult2 from the address request; the emitted value is stored in result by i.
 */
public final class AddressResultCoroutine extends P7.i_2 implements W7.p_2 {
    public Object result;
    public final h8.D_2 scope;
    public final app.remote.LoginViewModel viewModel;
    public final ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment fragment;

    public AddressResultCoroutine(h8.D_2 coroutineScope, app.remote.LoginViewModel loginViewModel, ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment completeRegisterAddressFragment, N7.d_2 continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.viewModel = loginViewModel;
        this.fragment = completeRegisterAddressFragment;
    }

    @Override
    public final N7.d_2 i(N7.d_2 continuation, Object obj) {
        app.remote.LoginViewModel loginViewModel = this.viewModel;
        ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment completeRegisterAddressFragment = this.fragment;
        AddressResultCoroutine addressResultCoroutine = new AddressResultCoroutine(this.scope, loginViewModel, completeRegisterAddressFragment, continuation);
        addressResultCoroutine.result = obj;
        return addressResultCoroutine;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        app.storage.ApiResult2 apiResult2 = (app.storage.ApiResult2) obj;
        // f stores the result through i, then runs k at once with unit.
        return ((AddressResultCoroutine) i((N7.d_2) obj2, apiResult2)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        J7.x_2 unit = J7.x_2.a;
        J7.a.d(obj);
        app.storage.ApiResult2 apiResult2 = (app.storage.ApiResult2) this.result;
        // LoadingResponse is ignored; SuccessResponse goes to SaveAddressCoroutine and UriStateG
        // to ShowNetworkErrorCoroutine, both on dispatcher m8.p_2.a in the captured scope.
        if (!(apiResult2 instanceof app.storage.LoadingResponse)) {
            boolean z = apiResult2 instanceof app.storage.SuccessResponse;
            h8.D_2 coroutineScope = this.scope;
            ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment completeRegisterAddressFragment = this.fragment;
            if (z) {
                o8.e_2 coroutineDispatcher = h8.N_2.a;
                h8.F_2.r(coroutineScope, m8.p_2.a, null, new SaveAddressCoroutine(this.viewModel, apiResult2, completeRegisterAddressFragment, null), 2);
            } else if (apiResult2 instanceof app.storage.UriStateG) {
                o8.e_2 coroutineDispatcher2 = h8.N_2.a;
                h8.F_2.r(coroutineScope, m8.p_2.a, null, new ShowNetworkErrorCoroutine(completeRegisterAddressFragment, apiResult2, null), 2);
            }
        }
        return unit;
    }
}
