package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.angmarch.views.NiceSpinner;

/**
 * The views of BasicRegisterAddressFragment's form (the registration's address step): the province, city,
 * marital-status and physical-condition spinners, the licence-date and referral-code inputs, and
 * the progress indicator and reload button beside each region list. Each field is set once.
 */
public final class AddressFormBinding {
    public final View root;
    public final NiceSpinner provinceSpinner;
    public final NiceSpinner citySpinner;
    public final NiceSpinner maritalSpinner;
    public final NiceSpinner physicalSpinner;
    public final TextView dateInput;
    public final EditText postalInput;
    public final View basicRegProvinceProgressIndicator;
    public final View basicRegProvinceReload;
    public final View basicRegCityProgressIndicator;
    public final View basicRegCityReload;
    public final View submitButton;
    /** The rows of the province and city spinners (a chosen region gets a read-only foreground). */
    public View provinceLayout;
    public View cityLayout;
    /** The address list's state views: its error, progress, content and reload; gone until a load sets them. */
    public View errorView;
    public View progressView;
    public View contentView;
    public View reloadButton;

    public AddressFormBinding(View root, NiceSpinner provinceSpinner, NiceSpinner citySpinner, NiceSpinner maritalSpinner, NiceSpinner physicalSpinner, TextView dateInput, EditText postalInput, View basicRegProvinceProgressIndicator, View basicRegProvinceReload, View basicRegCityProgressIndicator, View basicRegCityReload, View submitButton) {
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
