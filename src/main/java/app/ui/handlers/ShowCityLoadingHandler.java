/*
 * Coroutine body that RegionsStateHandler launches on Dispatchers.getMain() when regions start
 * loading; it switches the city part of the address form into its waiting layout. invoke makes a
 * fresh instance bound to the same fragment through create, runs invokeSuspend synchronously and
 * returns Unit. The fragment's binding must be set when it runs, otherwise checkNotNull throws
 * before any view changes.
 */
package app.ui.handlers;

import android.view.View;

import ui.binding.AddressFormBinding;

import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the city loading state: clears the city error,
 * shows the city progress indicator and hides the city reload button.
 */
public final class ShowCityLoadingHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasicRegisterAddressFragment fragment;

    public ShowCityLoadingHandler(BasicRegisterAddressFragment basicRegisterAddressFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = basicRegisterAddressFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        final ShowCityLoadingHandler showCityLoadingHandler = (ShowCityLoadingHandler) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showCityLoadingHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowCityLoadingHandler(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final BasicRegisterAddressFragment fragment = this.fragment;
        final AddressFormBinding binding = fragment.binding;
        // Both reads of the binding must be non-null; the second is used for the spinner, the
        // first for the two views below.
        Intrinsics.checkNotNull(binding);
        final AddressFormBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        // Clearing the error first removes a message left by an earlier failed load.
        binding2.citySpinner.setError((CharSequence) null);
        final View cityProgressIndicator = binding.basicRegCityProgressIndicator;
        Intrinsics.checkNotNullExpressionValue(cityProgressIndicator, "basicRegCityProgressIndicator");
        // 0 is View.VISIBLE and the 8 below is View.GONE, so progress shows in place of the reload
        // button.
        cityProgressIndicator.setVisibility(0);
        final View cityReload = binding.basicRegCityReload;
        Intrinsics.checkNotNullExpressionValue(cityReload, "basicRegCityReload");
        cityReload.setVisibility(8);
        return Unit.INSTANCE;
    }
}
