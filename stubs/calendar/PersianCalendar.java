// Second name of k9.PersianCalendar (saman.zamani.persiandate.PersianDate's stand-in) as the service details' fill step
// (app.async.TaskRunnable kinds 3/4) and persiandatepicker's util.PersianCalendar (not served; TaggedDelegate) name it:
// setIranianDate = setDate (the year, month and day as given); setPersianDate / initPersianDate set the Jalali date, whose
// Jalali and Gregorian parts it gives.
package calendar;

import java.time.LocalDate;

public final class PersianCalendar extends k9.PersianCalendar {
    public int persianYear;
    public int persianMonth;
    public int persianDay;
    public int gregorianYear;
    public int gregorianMonth;
    public int gregorianDay;

    public void setIranianDate(int year, int month, int day) {
        setDate(year, month, day);
    }

    public void setPersianDate(int year, int month, int day) {
        setDate(year, month, day);
        LocalDate gregorian = toGregorian();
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
