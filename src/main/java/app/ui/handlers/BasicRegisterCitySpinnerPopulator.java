/*
 * Runs on the main thread after RegionsStateHandler has copied the processed region maps into the
 * fragment's cityData, turning them into TaggedString items in the fragment's cityItems list and
 * attaching that list to the city spinner. invoke builds a new instance through create and runs
 * invokeSuspend immediately, returning Unit. The fragment's binding must be non-null, and each map
 * in cityData is read in its own entry order: a "key" entry adds an item, and any other entry sets
 * the text of the item added last.
 */
package app.ui.handlers;

import android.view.View;

import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;

import app.onboarding.TaggedString;
import ui.binding.AddressFormBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.angmarch.views.NiceSpinner;

/**
 * Fills the city spinner once the regions are loaded:
 * hides the progress indicator and reload button, adds the placeholder item,
 * adds the city items from the region data and sets the selection listener.
 */
public final class BasicRegisterCitySpinnerPopulator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasicRegisterAddressFragment fragment;

    public BasicRegisterCitySpinnerPopulator(BasicRegisterAddressFragment basicRegisterAddressFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = basicRegisterAddressFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        final BasicRegisterCitySpinnerPopulator spinnerPopulator = (BasicRegisterCitySpinnerPopulator) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        spinnerPopulator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BasicRegisterCitySpinnerPopulator(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BasicRegisterAddressFragment basicRegisterAddressFragment = this.fragment;
        AddressFormBinding addressFormBinding2 = basicRegisterAddressFragment.binding;
        Intrinsics.checkNotNull(addressFormBinding2);
        // Clearing the error first means a successful load after a failure no longer shows the
        // failure text.
        addressFormBinding2.citySpinner.setError((CharSequence) null);
        final View cityProgressIndicator = addressFormBinding2.basicRegCityProgressIndicator;
        Intrinsics.checkNotNullExpressionValue(cityProgressIndicator, "basicRegCityProgressIndicator");
        cityProgressIndicator.setVisibility(8);
        final View cityReload = addressFormBinding2.basicRegCityReload;
        Intrinsics.checkNotNullExpressionValue(cityReload, "basicRegCityReload");
        cityReload.setVisibility(8);
        // The placeholder goes at index 0 with tag 0, so real cities start at index 1.
        basicRegisterAddressFragment.cityItems.add(0, new TaggedString(Boxing.boxInt(0), "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
        Iterator iterator = ((Iterable) basicRegisterAddressFragment.cityData).iterator();
        // i is the insert position for the next city, starting right after the placeholder.
        int i = 1;
        while (iterator.hasNext()) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) iterator.next()).entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // A "key" entry inserts an item at position i whose first argument is the entry's
                // value as a string and whose text is the literal "key", which a later non-key
                // entry of the same map overwrites.
                if (Intrinsics.areEqual(key, "key")) {
                    basicRegisterAddressFragment.cityItems.add(i, new TaggedString(value.toString(), key));
                    i++;
                    continue;
                }
                // Any other entry renames the item added most recently, at i - 1; before any "key"
                // entry that is the placeholder at index 0.
                TaggedString taggedString = (TaggedString) basicRegisterAddressFragment.cityItems.get(i - 1);
                if (taggedString == null) {
                    continue;
                }
                // Strip the surrounding quotes of the JSON value
                String substring = value.toString().substring(1, value.toString().length() - 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                taggedString.string = substring;
            }
        }
        AddressFormBinding addressFormBinding = basicRegisterAddressFragment.binding;
        Intrinsics.checkNotNull(addressFormBinding);
        ArrayList cityItems = basicRegisterAddressFragment.cityItems;
        NiceSpinner citySpinner = addressFormBinding.citySpinner;
        // The whole list, placeholder included, is handed to the spinner before the selection
        // listener is attached.
        citySpinner.attachDataSource(cityItems);
        citySpinner.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener2(basicRegisterAddressFragment, citySpinner, 0));
        return Unit.INSTANCE;
    }
}
