/*
 * Coroutine body that fills the province spinner of a BasicRegisterAddressFragment from a freshly
 * loaded address list. It clears the spinner errors and hides the error, progress, content and
 * reload views. It then pushes the list through the view model's details flow, rebuilds cityItems
 * from the fragment's cityData maps, and hands them to provinceSpinner along with a selection
 * listener. f creates a copy through i and runs its k at once, so the whole body finishes in one
 * call with no suspension point.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.onboarding.TaggedString;
import app.remote.ServiceDetailsViewModel;
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;
import ui.binding.AddressFormBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.angmarch.views.NiceSpinner;

public final class PopulateAddressSpinnerCoroutine extends P7.i_2 implements W7.p_2 {
    public final BasicRegisterAddressFragment fragment;
    /**
     * Raw list of maps that may become cityData. It is kept so that i can pass it to the copy it
     * builds.
     */
    public final ArrayList addresses;

    public PopulateAddressSpinnerCoroutine(final BasicRegisterAddressFragment fragment, final ArrayList addresses, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.addresses = addresses;
    }

    @Override
    public final Object k(final Object result) {
        J7.a.d(result);
        BasicRegisterAddressFragment fragment = this.fragment;
        AddressFormBinding binding = fragment.binding;
        X7.h_2.b(binding);
        Resources resources = fragment.q();
        ThreadLocal typedValueCache = K.l_2.a;
        Drawable drawable = resources.getDrawable(2131231289, null);
        NiceSpinner provinceSpinner = binding.provinceSpinner;
        provinceSpinner.setForeground(drawable);
        // The same drawable resource is fetched a second time for the city spinner, so each
        // spinner gets its own instance.
        Drawable cityDrawable = fragment.q().getDrawable(2131231289, null);
        NiceSpinner citySpinner = binding.citySpinner;
        citySpinner.setForeground(cityDrawable);
        citySpinner.setError(null);
        provinceSpinner.setError(null);
        // 8 is View.GONE, so all four status views are hidden, the content view included.
        binding.errorView.setVisibility(8);
        binding.progressView.setVisibility(8);
        binding.contentView.setVisibility(8);
        binding.reloadButton.setVisibility(8);

        ServiceDetailsViewModel viewModel = fragment.registrationViewModel;
        // Each read of registrationViewModel is checked separately. A null at any read ends the
        // body with an exception.
        if (viewModel == null) {
            X7.h_2.k("registrationViewModel");
            throw null;
        }

        kotlinx.coroutines.flow.MutableStateFlow addressFlow = viewModel.getDetailsChannel();
        ArrayList addresses = this.addresses;
        // The addresses are pushed into the channel and read back. cityData is replaced only
        // when the channel holds a non-empty list, so an empty result keeps the previous groups.
        addressFlow.setValue(addresses);

        ServiceDetailsViewModel checkedViewModel = fragment.registrationViewModel;
        if (checkedViewModel == null) {
            X7.h_2.k("registrationViewModel");
            throw null;
        }

        if (!((Collection) checkedViewModel.getDetailsChannel().getValue()).isEmpty()) {
            ServiceDetailsViewModel loadedViewModel = fragment.registrationViewModel;
            if (loadedViewModel == null) {
                X7.h_2.k("registrationViewModel");
                throw null;
            }

            fragment.cityData = (List) loadedViewModel.getDetailsChannel().getValue();
        }

        // Placeholder at position 0, so the loop below starts writing at index 1, just after it.
        fragment.cityItems.add(0, new TaggedString(new Integer(0), "انتخاب کنید"));
        Iterator groups = ((Iterable) fragment.cityData).iterator();

        // A "key" entry starts a new item; any other entry supplies the label of the previous one
        int index = 1;
        // Example: cityItems holds only the placeholder, and cityData holds one map whose entries
        // come as key=7 then name=[A]. The first entry inserts TaggedString("7", "key") at 1 and
        // moves index to 2; the second sets the string of item 1 to A. Entries follow each map's
        // own iteration order. A non-key entry met before any key therefore updates item index-1,
        // which for the first map is the placeholder.
        while (groups.hasNext()) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) groups.next()).entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (X7.h_2.a(key, "key")) {
                    TaggedString newItem = new TaggedString(value.toString(), key);
                    fragment.cityItems.add(index, newItem);
                    index++;
                    continue;
                }

                TaggedString previousItem = (TaggedString) fragment.cityItems.get(index - 1);
                // Drops the first and last characters of the value's text, such as the brackets of
                // [A]. A text shorter than two characters makes substring throw.
                String label = value.toString().substring(1, value.toString().length() - 1);
                X7.h_2.d(label, "substring(...)");
                previousItem.string = label;
            }
        }

        AddressFormBinding spinnerBinding = fragment.binding;
        X7.h_2.b(spinnerBinding);
        ArrayList items = fragment.cityItems;
        NiceSpinner spinner = spinnerBinding.provinceSpinner;
        // j receives the whole cityItems list, placeholder included. The listener is
        // SpinnerSelectionListener2 in mode 1, bound to the fragment and this spinner.
        spinner.j(items);
        spinner.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener2(fragment, spinner, 1));
        return J7.x_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation i(final kotlin.coroutines.Continuation completion, final Object value) {
        // Ignores value and builds a fresh instance with the same fragment and addresses, bound to
        // completion.
        ArrayList addresses = this.addresses;
        return new PopulateAddressSpinnerCoroutine(this.fragment, addresses, completion);
    }

    @Override
    public final Object f(final Object scope, final Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // The new instance's k runs directly with the unit value, and f returns that same unit.
        PopulateAddressSpinnerCoroutine coroutine = (PopulateAddressSpinnerCoroutine) this.i((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit unit = J7.x_2.a;
        coroutine.k(unit);
        return unit;
    }
}
