package app.listeners;

import java.util.Locale;

import ir.hamsaa.persiandatepicker.l_2;
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;
import k9.PersianCalendar;

/**
 * The Persian date picker's choice (g7.a, onDateSelected) for a screen selected by [kind]; the
 * only built kind is 2, the address step's driving licence date (RegisterAddressClickListener
 * kind 0): the chosen Jalali date goes to drivingLicDate as year-month-day (month and day with a
 * leading zero, as the personal step's picker writes its date) and to the date field as Y/m/d,
 * whose error it clears.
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
        }
    }
}
