// Shortened name of saman.zamani.persiandate.PersianDateFormat as the ticket screen's adapters use it: h = format (the
// pattern letters of S8.DateFormatter); also p, room's DBUtil.query, which R8 put under the same name.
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

    /** p: room's DBUtil.query(database, query, maybeCopy), as WorkManager's generated DAO calls it. */
    public static android.database.Cursor p(androidx.room.RoomDatabase database, L0.o_2 query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(database, query.q, maybeCopy);
    }
}
