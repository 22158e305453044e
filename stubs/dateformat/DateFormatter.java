// Stand-in for persiandatepicker's PersianDateFormat as TaggedDelegate calls it (package dateformat): format hands on to
// S8.DateFormatter over the calendar's date.
package dateformat;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(calendar.PersianCalendar calendar, String pattern) {
        return S8.DateFormatter.format(calendar.date, pattern);
    }
}
