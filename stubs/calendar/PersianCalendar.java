// Stand-in for persiandatepicker's util.PersianCalendar (persiandatepicker is not served), over k9.PersianCalendar's
// conversion: setPersianDate / initPersianDate set the Jalali date, whose Jalali and Gregorian parts it gives.
package calendar;

import java.time.LocalDate;

public final class PersianCalendar {
    public final k9.PersianCalendar date = new k9.PersianCalendar();
    public int persianYear;
    public int persianMonth;
    public int persianDay;
    public int gregorianYear;
    public int gregorianMonth;
    public int gregorianDay;

    public void setPersianDate(int year, int month, int day) {
        date.setDate(year, month, day);
        LocalDate gregorian = date.toGregorian();
        persianYear = year;
        persianMonth = month;
        persianDay = day;
        gregorianYear = gregorian.getYear();
        gregorianMonth = gregorian.getMonthValue();
        gregorianDay = gregorian.getDayOfMonth();
    }

    public void initPersianDate(int year, int month, int day) {
        setPersianDate(year, month, day);
    }
}
