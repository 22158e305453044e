package app.ui.handlers;

import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;
import ui.binding.AddressFormBinding;

/**
 * Runs when loading provinces fails. It shows the error, resets both selections to 0 and clears
 * the chosen items, then reloads.
 */
public final class ShowAddressErrorCoroutine extends P7.i_2 implements W7.p_2 {
    public final BasicRegisterAddressFragment fragment;

    public ShowAddressErrorCoroutine(final BasicRegisterAddressFragment fragment, final N7.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object k(final Object result) {
        J7.a.d(result);
        BasicRegisterAddressFragment fragment = this.fragment;
        AddressFormBinding binding = fragment.binding;
        X7.h_2.b(binding);
        binding.citySpinner.setError("خطا در بارگیری استان\u200cها؛ دوباره تلاش کنید");
        // 0 is VISIBLE and 8 is GONE. Only the error view stays shown.
        binding.errorView.setVisibility(0);
        binding.progressView.setVisibility(8);
        binding.contentView.setVisibility(8);
        binding.reloadButton.setVisibility(8);
        Integer provinceReset = new Integer(0);
        fragment.selectedProvince.m(provinceReset);
        Integer cityReset = new Integer(0);
        fragment.selectedCity.m(cityReset);
        if (!fragment.selectedItems.isEmpty()) {
            fragment.selectedItems.clear();
        }

        // Reloading after the resets means the new load starts from province 0 and city 0 with
        // nothing selected.
        fragment.reloadAddresses();
        return J7.x_2.a;
    }

    @Override
    public final N7.d_2 i(final N7.d_2 completion, final Object value) {
        return new ShowAddressErrorCoroutine(this.fragment, completion);
    }

    @Override
    public final Object f(final Object scope, final Object completion) {
        h8.D_2 coroutineScope = (h8.D_2) scope;
        // Runs the body at once and returns Unit.
        ShowAddressErrorCoroutine coroutine = (ShowAddressErrorCoroutine) this.i((N7.d_2) completion, coroutineScope);
        kotlin.Unit unit = J7.x_2.a;
        coroutine.k(unit);
        return unit;
    }
}
