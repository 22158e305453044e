// Shortened name of saman.zamani.persiandate.PersianDateFormat as the ticket screen's adapters use it: h = format (the
// pattern letters of S8.DateFormatter).
package S8;

import k9.PersianCalendar;

public final class a {
    private a() {
    }

    public static String h(k9.a date, String pattern) {
        PersianCalendar jalali = new PersianCalendar();
        jalali.setDate(date.b, date.c, date.d);
        return DateFormatter.format(jalali, pattern);
    }
}
