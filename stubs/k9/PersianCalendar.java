// Stand-in for saman.zamani.persiandate.PersianDate (k9.a, which it extends; the PersianDate library is not served): a
// date held as its Jalali (Solar Hijri) year, month and day. setGregorianDate = initGrgDate (converts), setDate =
// initJalaliDate (both also set k9.a's fields), getDayName = dayName (the Persian weekday), toGregorian = the Gregorian date.
package k9;

public class PersianCalendar extends a {
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    public int year;
    public int month;
    public int day;

    /** Sets the Jalali date of the Gregorian year, month (1-12) and day. */
    public void setGregorianDate(int gy, int gm, int gd) {
        if (gm < 1 || gm > 12 || gd < 1 || gd > 31) {
            throw new IllegalArgumentException("invalid date " + gy + "-" + gm + "-" + gd);
        }
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        year = (int) jy;
        b = year;
        e = gy;
        f = gm;
        g = gd;
        if (days < 186) {
            month = (int) (1 + days / 31);
            day = (int) (1 + days % 31);
        } else {
            month = (int) (7 + (days - 186) / 30);
            day = (int) (1 + (days - 186) % 30);
        }
        c = month;
        d = day;
    }

    /** Sets the Jalali year, month (1-12) and day as given. */
    public void setDate(int jy, int jm, int jd) {
        year = jy;
        month = jm;
        day = jd;
        h(jy, jm, jd);
    }

    private static final String[] DAY_NAMES = {"\u062f\u0648\u0634\u0646\u0628\u0647", "\u0633\u0647\u200c\u0634\u0646\u0628\u0647",
            "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647", "\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647", "\u062c\u0645\u0639\u0647",
            "\u0634\u0646\u0628\u0647", "\u06cc\u06a9\u0634\u0646\u0628\u0647"};

    /** The Persian name of the date's weekday (Monday .. Sunday: \u062f\u0648\u0634\u0646\u0628\u0647 .. \u06cc\u06a9\u0634\u0646\u0628\u0647). */
    public String getDayName() {
        return DAY_NAMES[toGregorian().getDayOfWeek().getValue() - 1];
    }

    /** The Gregorian date of the held Jalali date (the inverse of setGregorianDate). */
    public java.time.LocalDate toGregorian() {
        return gregorianOf(year, month, day);
    }

    /** The Gregorian date of a Jalali year, month and day. */
    public static java.time.LocalDate gregorianOf(int year, int month, int day) {
        long jy = year + 1595;
        long days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + day + (month < 7 ? (month - 1) * 31 : (month - 7) * 30 + 186);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            gy += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {0, 31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        for (gm = 1; gm <= 12 && gd > monthDays[gm]; gm++) gd -= monthDays[gm];
        return java.time.LocalDate.of((int) gy, gm, (int) gd);
    }
}
