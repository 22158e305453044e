// Second name of k9.PersianCalendar (saman.zamani.persiandate.PersianDate's stand-in) as the service details' fill step
// (app.async.TaskRunnable kinds 3/4) names it: setIranianDate = setDate (initJalaliDate: the year, month and day as given).
package calendar;

public final class PersianCalendar extends k9.PersianCalendar {
    public void setIranianDate(int year, int month, int day) {
        setDate(year, month, day);
    }
}
