// Stand-in for ir.hamsaa.persiandatepicker.api.PersianPickerDate (persiandatepicker is not served): the picked Jalali date
// (s, a k9.PersianCalendar; getDate gives it too); b0(year, month, day) = setDate, where -1 / -2 / -3 mean this year / month / day.
package ir.hamsaa.persiandatepicker;

import java.time.LocalDate;

import k9.PersianCalendar;

public final class l_2 {
    public final PersianCalendar s = new h7.a();

    public l_2() {
        b0(-1, -2, -3);
    }

    /** The picked date (s), as the vehicle form's inspection date reads it (TaggedDelegate kind 27). */
    public PersianCalendar getDate() {
        return s;
    }

    public void b0(int year, int month, int day) {
        LocalDate today = LocalDate.now();
        PersianCalendar now = new PersianCalendar();
        now.setGregorianDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        s.setDate(year == -1 ? now.year : year, month == -2 ? now.month : month, day == -3 ? now.day : day);
    }
}
