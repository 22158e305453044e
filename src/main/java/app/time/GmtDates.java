package app.time;

import X7.h_2;

import java.util.Calendar;
import java.util.Locale;

/**
 * Builds GmtDate values from Calendar fields read in the GMT zone.
 */
public abstract class GmtDates {

    public static final java.util.TimeZone GMT = java.util.TimeZone.getTimeZone("GMT");

    // Builds a GMT date from the given instant, or from the current time when null.
    public static final GmtDate toGmtDate(Long timeInMillis) {
        Calendar calendar = Calendar.getInstance(GMT, Locale.ROOT);
        h_2.b(calendar);
        if (timeInMillis != null) {
            calendar.setTimeInMillis(timeInMillis.longValue());
        }
        // Zone offset plus daylight saving offset, added to the timestamp.
        int offset = calendar.get(15) + calendar.get(16);
        // (DAY_OF_WEEK + 5) % 7 turns Calendar's Sunday-first numbering into a Monday-first index.
        return new GmtDate(calendar.get(13), calendar.get(12), calendar.get(11), z.e_2.d(7)[(calendar.get(7) + 5) % 7], calendar.get(5), calendar.get(6), z.e_2.d(12)[calendar.get(2)], calendar.get(1), calendar.getTimeInMillis() + offset);
    }
}
