// Second name of S8.DateFormatter (saman.zamani.persiandate.PersianDateFormat.format's stand-in) as the service details'
// fill step (app.async.TaskRunnable kinds 3/4) and TaggedDelegate name it: format hands on to it.
package dateformat;

import k9.PersianCalendar;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(PersianCalendar date, String pattern) {
        return S8.DateFormatter.format(date, pattern);
    }
}
