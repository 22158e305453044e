// Stand-in for saman.zamani.persiandate.PersianDateFormat.format (S8.a.h; the PersianDate library is not served): the
// pattern letters Y (year, 4 digits), m (month) and d (day), both with a leading zero, in Latin digits; other
// characters are copied.
package S8;

import java.util.Locale;

import k9.PersianCalendar;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(PersianCalendar date, String pattern) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'Y': out.append(String.format(Locale.ROOT, "%04d", date.year)); break;
                case 'm': out.append(String.format(Locale.ROOT, "%02d", date.month)); break;
                case 'd': out.append(String.format(Locale.ROOT, "%02d", date.day)); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
