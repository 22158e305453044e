// Shortened name of saman.zamani.persiandate.PersianDate as the ticket screen's adapters and the date pickers' choices
// (DelegatingHandler) use it (k9.PersianCalendar is its stand-in, and one): g = initGrgDate (a Gregorian date,
// converted), h = initJalaliDate, b / c / d = the Jalali year, month, day, e / f / g = the Gregorian year, month, day.
package k9;

public class a {
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;

    public void g(int year, int month, int day) {
        PersianCalendar date = new PersianCalendar();
        date.setGregorianDate(year, month, day);
        h(date.year, date.month, date.day);
    }

    public void h(int year, int month, int day) {
        b = year;
        c = month;
        d = day;
        java.time.LocalDate gregorian = PersianCalendar.gregorianOf(year, month, day);
        e = gregorian.getYear();
        f = gregorian.getMonthValue();
        g = gregorian.getDayOfMonth();
    }
}
