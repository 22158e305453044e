package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The views of BasicRegisterAddressFragment's form (registration step R2): the province, city,
 * marital-status and physical-condition spinners, the licence-date and referral-code inputs, and
 * the progress indicator and reload button beside each region list. Each field is set once. The
 * four spinners are NiceSpinners, held here under their base type TextView (what ClickDispatcher
 * kind 11 uses on them: foreground and error text).
 */
public final class AddressFormBinding {
    public final View root;
    public final TextView provinceSpinner;
    public final TextView citySpinner;
    public final TextView maritalSpinner;
    public final TextView physicalSpinner;
    public final TextView dateInput;
    public final EditText postalInput;
    public final View basicRegProvinceProgressIndicator;
    public final View basicRegProvinceReload;
    public final View basicRegCityProgressIndicator;
    public final View basicRegCityReload;
    public final View submitButton;

    public AddressFormBinding(View root, TextView provinceSpinner, TextView citySpinner, TextView maritalSpinner, TextView physicalSpinner, TextView dateInput, EditText postalInput, View basicRegProvinceProgressIndicator, View basicRegProvinceReload, View basicRegCityProgressIndicator, View basicRegCityReload, View submitButton) {
        this.root = root;
        this.provinceSpinner = provinceSpinner;
        this.citySpinner = citySpinner;
        this.maritalSpinner = maritalSpinner;
        this.physicalSpinner = physicalSpinner;
        this.dateInput = dateInput;
        this.postalInput = postalInput;
        this.basicRegProvinceProgressIndicator = basicRegProvinceProgressIndicator;
        this.basicRegProvinceReload = basicRegProvinceReload;
        this.basicRegCityProgressIndicator = basicRegCityProgressIndicator;
        this.basicRegCityReload = basicRegCityReload;
        this.submitButton = submitButton;
    }
}
