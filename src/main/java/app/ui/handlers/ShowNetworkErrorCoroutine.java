/*
 * Shows the network-error bottom sheet of CompleteRegisterAddressFragment for a failed address
 * request. For status 401 it asks the fragment's SessionManager to check login and redirect. For
 * any other status it puts the error message on a button in the sheet. The sheet dialog, view and
 * error handler must all be set, or k ends in throw null.
 */
package app.ui.handlers;

public final class ShowNetworkErrorCoroutine extends P7.i_2 implements W7.p_2 {
    public final ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment fragment;
    /**
     * Expected to be a UriStateG. Its uri field holds the ErrorResultModel read in k.
     */
    public final app.storage.ApiResult2 response;

    public ShowNetworkErrorCoroutine(ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment completeRegisterAddressFragment, app.storage.ApiResult2 apiResult2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = completeRegisterAddressFragment;
        this.response = apiResult2;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ShowNetworkErrorCoroutine(this.fragment, this.response, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((ShowNetworkErrorCoroutine) i((kotlin.coroutines.Continuation) obj2, coroutineScope)).k(J7.x_2.a);
    }

    @Override
    public final Object k(Object obj) {
        kotlin.Unit unit = J7.x_2.a;
        J7.a.d(obj);
        ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment completeRegisterAddressFragment = this.fragment;
        android.app.Dialog dialog = completeRegisterAddressFragment.networkErrorBottomSheetDialog;
        if (dialog != null) {
            // The sheet is shown first in every case, including the 401 path.
            dialog.show();
            remote.dto.models.ErrorResultModel errorResultModel = ((app.storage.UriStateG) this.response).uri;
            // 401 goes to the login check, anything else shows the message
            if (errorResultModel.statusCode == 401) {
                // errorHandler must be set, or this branch ends in throw null.
                app.session.SessionManager sessionManager = completeRegisterAddressFragment.errorHandler;
                if (sessionManager != null) {
                    sessionManager.checkLoginAndRedirect(completeRegisterAddressFragment.U());
                } else {
                    X7.h_2.k("errorHandler");
                    throw null;
                }
            } else {
                android.view.View view = completeRegisterAddressFragment.networkBottomSheetView;
                if (view != null) {
                    ((android.widget.Button) view.findViewById(2131428319)).setText(errorResultModel.message);
                    return unit;
                }
                X7.h_2.k("networkBottomSheetView");
                throw null;
            }
        } else {
            X7.h_2.k("networkErrorBottomSheetDialog");
            throw null;
        }
        return unit;
    }
}
