/*
 * Coroutine body that puts the address form of a BasicRegisterAddressFragment into its error
 * state. f builds a copy through i and runs its k at once, so the body completes in one call.
 */
package app.ui.handlers;

import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;
import ui.binding.AddressFormBinding;

/**
 * Runs when loading provinces fails. It shows the error, resets both selections to 0 and clears
 * the chosen items, then lets the user reload.
 */
public final class ShowAddressErrorCoroutine extends P7.i_2 implements W7.p_2 {
    public final BasicRegisterAddressFragment fragment;

    public ShowAddressErrorCoroutine(final BasicRegisterAddressFragment fragment, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object k(final Object result) {
        J7.a.d(result);
        BasicRegisterAddressFragment fragment = this.fragment;
        AddressFormBinding binding = fragment.binding;
        X7.h_2.b(binding);
        // Only the province spinner gets the error text. PopulateAddressSpinnerCoroutine later
        // clears the error on both spinners.
        binding.provinceSpinner.setError("خطا در بارگیری استان\u200cها؛ دوباره تلاش کنید");
        // 0 is VISIBLE and 8 is GONE. Only the error view and the reload button stay shown.
        binding.errorView.setVisibility(0);
        binding.progressView.setVisibility(8);
        binding.contentView.setVisibility(8);
        binding.reloadButton.setVisibility(0);
        Integer provinceReset = new Integer(0);
        fragment.provinceState.setValue(provinceReset);
        Integer cityReset = new Integer(0);
        fragment.cityState.setValue(cityReset);
        // Clearing the list means the next successful load starts from empty, and
        // PopulateAddressSpinnerCoroutine adds its placeholder at position 0.
        if (!fragment.cityItems.isEmpty()) {
            fragment.cityItems.clear();
        }

        // setOnClickListener replaces any earlier listener, so repeated failures leave a single
        // reload action on the button.
        binding.reloadButton.setOnClickListener(v -> fragment.reloadAddresses());
        return J7.x_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation i(final kotlin.coroutines.Continuation completion, final Object value) {
        // Ignores value and builds a fresh instance bound to completion.
        return new ShowAddressErrorCoroutine(this.fragment, completion);
    }

    @Override
    public final Object f(final Object scope, final Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ShowAddressErrorCoroutine coroutine = (ShowAddressErrorCoroutine) this.i((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit unit = J7.x_2.a;
        coroutine.k(unit);
        return unit;
    }
}
