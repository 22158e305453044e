package app.listeners;

import java.time.LocalDate;
import java.util.Locale;

import ir.hamsaa.persiandatepicker.l_2;
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment;
import k9.PersianCalendar;

/**
 * The Persian date picker's choice (g7.a, onDateSelected) of the address step's driving licence date, as
 * RegisterAddressClickListener kind 0 names it (kind 2): the value is the Gregorian date as year-month-day (month and day
 * with a leading zero) and the field shows the Jalali date as Y/m/d, losing the error an earlier submit set on it. The
 * other pickers' choices are DelegatingHandler's (the birth date; 22, the vehicle's insurance) and TaggedDelegate's (27,
 * its inspection).
 */
public final class DatePickListener implements g7.a {
    public final int kind;
    public final BasicRegisterAddressFragment fragment;

    public DatePickListener(int kind, BasicRegisterAddressFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void e(l_2 date) {
        PersianCalendar picked = date.s;
        LocalDate gregorian = picked.toGregorian();
        fragment.drivingLicDate.setValue(String.format(Locale.US, "%d-%02d-%02d", gregorian.getYear(), gregorian.getMonthValue(),
                gregorian.getDayOfMonth()));
        fragment.binding.dateInput.setText(S8.DateFormatter.format(picked, "Y/m/d"));
        fragment.binding.dateInput.setError(null);
    }
}
