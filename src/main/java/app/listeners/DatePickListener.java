package app.listeners;

import java.util.Locale;

import ir.hamsaa.persiandatepicker.l_2;
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;
import k9.PersianCalendar;

/**
 * The Persian date picker's choice (g7.a, onDateSelected) for a screen selected by [kind]. Kind 2,
 * the address step's driving licence date (RegisterAddressClickListener kind 0): the chosen Jalali
 * date goes to drivingLicDate as year-month-day (month and day with a leading zero, as the personal
 * step's picker writes its date) and to the date field as Y/m/d, whose error it clears. Kinds 27 and
 * 22, the add-vehicle form's technical inspection and insurance expiry (VehicleClickListener 0 and 1):
 * the date goes to the form as an inquired one does (AddDetailsVehicleFragment.convertDateToJalali:
 * the Gregorian value into selectedOwnerId / descriptionText, its Y/m/d onto the form's label).
 */
public final class DatePickListener implements g7.a {
    public final int kind;
    public final Object target;

    public DatePickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void e(l_2 date) {
        if (kind == 2) {
            BasicRegisterAddressFragment fragment = (BasicRegisterAddressFragment) target;
            PersianCalendar picked = date.s;
            fragment.drivingLicDate.setValue(String.format(Locale.US, "%d-%02d-%02d", picked.year, picked.month, picked.day));
            fragment.binding.dateInput.setText(S8.DateFormatter.format(picked, "Y/m/d"));
            fragment.binding.dateInput.setError(null);
        } else if (kind == 27 || kind == 22) {
            ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment fragment = (ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment) target;
            int slot = kind == 27 ? 0 : 1;
            ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment.convertDateToJalali(date.s.toGregorian().toString(),
                    new app.ui.handlers.AddDetailsFieldListener(fragment, slot), new app.ui.handlers.ProfileFieldSetter(fragment.binding, slot));
        }
    }
}
