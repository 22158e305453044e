// Shortened name of saman.zamani.persiandate.PersianDate as the ticket screen's adapters use it (k9.PersianCalendar is
// its stand-in): g = initGrgDate (a Gregorian date, converted), h = initJalaliDate, b / c / d = the Jalali year, month, day.
package k9;

public final class a {
    public int b;
    public int c;
    public int d;

    public void g(int year, int month, int day) {
        PersianCalendar date = new PersianCalendar();
        date.setGregorianDate(year, month, day);
        h(date.year, date.month, date.day);
    }

    public void h(int year, int month, int day) {
        b = year;
        c = month;
        d = day;
    }
}
