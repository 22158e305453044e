// Stand-in for saman.zamani.persiandate.PersianDate (k9.a; the PersianDate library is not served): a date held as its
// Jalali (Solar Hijri) year, month and day. setGregorianDate = initGrgDate (converts), setDate = initJalaliDate.
package k9;

public final class PersianCalendar {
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
        if (days < 186) {
            month = (int) (1 + days / 31);
            day = (int) (1 + days % 31);
        } else {
            month = (int) (7 + (days - 186) / 30);
            day = (int) (1 + (days - 186) % 30);
        }
    }

    /** Sets the Jalali year, month (1-12) and day as given. */
    public void setDate(int jy, int jm, int jd) {
        year = jy;
        month = jm;
        day = jd;
    }
}
