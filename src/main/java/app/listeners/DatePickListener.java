package app.listeners;

import android.widget.TextView;

import java.time.LocalDate;
import java.util.Locale;

import ir.hamsaa.persiandatepicker.l_2;
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;
import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment;
import k9.PersianCalendar;

/**
 * The Persian date picker's choice (g7.a, onDateSelected) for a date picked by [kind]: 1 the personal
 * step's birth date (what DelegatingHandler's default branch does for BasicRegisterPersonalFragment; DelegatingHandler
 * stays out of the build), 2 the address step's driving licence date (RegisterAddressClickListener kind 0). As
 * DelegatingHandler writes a picked date, the value is the Gregorian date as year-month-day (month and day with a
 * leading zero; ClickDispatcher kind 12 checks the age on its year) and the field shows the Jalali date as Y/m/d.
 * Kinds 27 and 22, the add-vehicle form's technical inspection and insurance expiry (VehicleClickListener 0 and 1):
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
        PersianCalendar picked = date.s;
        LocalDate gregorian = picked.toGregorian();
        String value = String.format(Locale.US, "%d-%02d-%02d", gregorian.getYear(), gregorian.getMonthValue(), gregorian.getDayOfMonth());
        String shown = S8.DateFormatter.format(picked, "Y/m/d");
        if (kind == 1) {
            BasicRegisterPersonalFragment fragment = (BasicRegisterPersonalFragment) target;
            fragment.birthdateState.setValue(value);
            ((TextView) fragment.binding.birthDateText).setText(shown);
        } else if (kind == 2) {
            // The licence date's field also loses the error an earlier submit set on it.
            BasicRegisterAddressFragment fragment = (BasicRegisterAddressFragment) target;
            fragment.drivingLicDate.setValue(value);
            fragment.binding.dateInput.setText(shown);
            fragment.binding.dateInput.setError(null);
        } else if (kind == 27 || kind == 22) {
            ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment fragment = (ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment) target;
            int slot = kind == 27 ? 0 : 1;
            ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment.convertDateToJalali(date.s.toGregorian().toString(),
                    new app.ui.handlers.AddDetailsFieldListener(fragment, slot), new app.ui.handlers.ProfileFieldSetter(fragment.binding, slot));
        }
    }
}
