/*
 * Handles item choices in the province and city spinners of the basic address form. Each choice
 * writes a zero-based index as a string into the fragment's matching selector, or an empty string
 * for the first entry, and a real choice also puts a read-only foreground on that field's layout.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import ir.velbezo.app.R;
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;

import P8.OnSpinnerItemSelectedListener;

import X7.Intrinsics;

import ui.binding.AddressFormBinding;

import org.angmarch.views.NiceSpinner;

public final class SpinnerSelectionListener implements OnSpinnerItemSelectedListener {
    /**
     * 0 selects the province behavior; every other value selects the city behavior.
     */
    public final int $r8$classId;
    public final BasicRegisterAddressFragment this$0;
    public final AddressFormBinding $this_with;
    public final NiceSpinner $this_apply;

    public SpinnerSelectionListener(BasicRegisterAddressFragment basicRegisterAddressFragment, AddressFormBinding addressFormBinding, NiceSpinner niceSpinner, int i9) {
        this.$r8$classId = i9;
        this.this$0 = basicRegisterAddressFragment;
        this.$this_with = addressFormBinding;
        this.$this_apply = niceSpinner;
    }

    @Override
    public final void c(NiceSpinner parent, View view, int position) {
        switch (this.$r8$classId) {
            case 0:
                BasicRegisterAddressFragment basicRegisterAddressFragment = this.this$0;
                AddressFormBinding addressFormBinding = this.$this_with;
                Intrinsics.checkNotNullParameter(basicRegisterAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(addressFormBinding, "$this_with");
                // The first entry is the empty choice, so items are stored one lower
                String valueOf = position != 0 ? String.valueOf(position - 1) : "";
                basicRegisterAddressFragment.provinceSelector.setValue(valueOf);
                // Choosing position 0 again does not remove a foreground set by an earlier choice.
                if (position != 0) {
                    // The drawable is loaded from the spinner's resources with a null theme.
                    Resources resources = this.$this_apply.getResources();
                    Drawable drawable = resources.getDrawable(R.drawable.bg_readonly_selector, null);
                    addressFormBinding.provinceLayout.setForeground(drawable);
                    return;
                }
                return;
            default:
                BasicRegisterAddressFragment basicRegisterAddressFragment2 = this.this$0;
                AddressFormBinding addressFormBinding2 = this.$this_with;
                Intrinsics.checkNotNullParameter(basicRegisterAddressFragment2, "this$0");
                Intrinsics.checkNotNullParameter(addressFormBinding2, "$this_with");
                // The city branch follows the same index rule as the province branch, writing to
                // citySelector and cityLayout.
                String valueOf2 = position != 0 ? String.valueOf(position - 1) : "";
                basicRegisterAddressFragment2.citySelector.setValue(valueOf2);
                if (position != 0) {
                    Resources resources2 = this.$this_apply.getResources();
                    Drawable drawable2 = resources2.getDrawable(R.drawable.bg_readonly_selector, null);
                    addressFormBinding2.cityLayout.setForeground(drawable2);
                    return;
                }
                return;
        }
    }
}
