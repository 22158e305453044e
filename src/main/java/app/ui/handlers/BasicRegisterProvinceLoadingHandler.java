/*
 * Coroutine body that puts the address form's province and city widgets into a province-loading
 * layout, where the province progress indicator is the only one of the four indicator and reload
 * views left visible. invoke builds a fresh instance bound to the same fragment through create,
 * runs invokeSuspend synchronously and returns Unit. The fragment's binding must exist when it
 * runs, otherwise checkNotNull throws. Because it touches views, Android requires it to run on the
 * main thread.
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
 * Shows the province loading state: clears the province and city errors,
 * shows the province progress indicator and hides the reload buttons
 * and the city progress indicator.
 */
public final class BasicRegisterProvinceLoadingHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasicRegisterAddressFragment fragment;

    public BasicRegisterProvinceLoadingHandler(BasicRegisterAddressFragment basicRegisterAddressFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = basicRegisterAddressFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        final BasicRegisterProvinceLoadingHandler loadingHandler = (BasicRegisterProvinceLoadingHandler) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadingHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BasicRegisterProvinceLoadingHandler(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AddressFormBinding addressFormBinding = this.fragment.binding;
        Intrinsics.checkNotNull(addressFormBinding);
        // Errors on both spinners are cleared together, so no message from an earlier failure
        // remains while a new load is in progress.
        addressFormBinding.provinceSpinner.setError((CharSequence) null);
        addressFormBinding.citySpinner.setError((CharSequence) null);
        final View provinceProgressIndicator = addressFormBinding.basicRegProvinceProgressIndicator;
        Intrinsics.checkNotNullExpressionValue(provinceProgressIndicator, "basicRegProvinceProgressIndicator");
        // 0 is View.VISIBLE; each of the three views below is set to 8, View.GONE.
        provinceProgressIndicator.setVisibility(0);
        final View provinceReload = addressFormBinding.basicRegProvinceReload;
        Intrinsics.checkNotNullExpressionValue(provinceReload, "basicRegProvinceReload");
        provinceReload.setVisibility(8);
        final View cityReload = addressFormBinding.basicRegCityReload;
        Intrinsics.checkNotNullExpressionValue(cityReload, "basicRegCityReload");
        // Both city views are hidden as well, so neither city progress nor city retry shows while
        // provinces load.
        cityReload.setVisibility(8);
        final View cityProgressIndicator = addressFormBinding.basicRegCityProgressIndicator;
        Intrinsics.checkNotNullExpressionValue(cityProgressIndicator, "basicRegCityProgressIndicator");
        cityProgressIndicator.setVisibility(8);
        return Unit.INSTANCE;
    }
}
