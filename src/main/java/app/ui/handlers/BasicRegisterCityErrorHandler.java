/*
 * Coroutine body that RegionsStateHandler launches on Dispatchers.getMain() when the regions state
 * is an error; it switches the city part of the address form into its failed layout. invoke builds
 * a new instance bound to the same fragment through create, runs invokeSuspend at once and always
 * returns Unit. The fragment's binding must exist when it runs, otherwise checkNotNull throws
 * before any view changes.
 */
package app.ui.handlers;

import android.view.View;

import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;

import ui.binding.AddressFormBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the city loading error: sets the error message,
 * hides the progress indicator and shows the reload button.
 */
public final class BasicRegisterCityErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasicRegisterAddressFragment fragment;

    public BasicRegisterCityErrorHandler(BasicRegisterAddressFragment basicRegisterAddressFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = basicRegisterAddressFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        final BasicRegisterCityErrorHandler cityErrorHandler = (BasicRegisterCityErrorHandler) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cityErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BasicRegisterCityErrorHandler(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        AddressFormBinding addressFormBinding;
        addressFormBinding = this.fragment.binding;
        Intrinsics.checkNotNull(addressFormBinding);
        // The failure text is set as the city spinner's own error, replacing any error it showed
        // before.
        addressFormBinding.citySpinner.setError((CharSequence) "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0634\u0647\u0631\u200c\u0647\u0627\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
        final View cityProgressIndicator = addressFormBinding.basicRegCityProgressIndicator;
        Intrinsics.checkNotNullExpressionValue(cityProgressIndicator, "basicRegCityProgressIndicator");
        // 8 is View.GONE, so the progress indicator no longer takes space in the layout.
        cityProgressIndicator.setVisibility(8);
        final View cityReload = addressFormBinding.basicRegCityReload;
        Intrinsics.checkNotNullExpressionValue(cityReload, "basicRegCityReload");
        // 0 is View.VISIBLE, so the reload button appears in place of the progress indicator.
        cityReload.setVisibility(0);
        return Unit.INSTANCE;
    }
}
