// Shortened name of room's RoomSQLiteQuery: a = acquire, s = bindNull, u = bindString (value, index); q = the real query.
package L0;

import androidx.room.RoomSQLiteQuery;

public final class o_2 {
    public final RoomSQLiteQuery q;

    private o_2(RoomSQLiteQuery q) {
        this.q = q;
    }

    public static o_2 a(String sql, int argumentCount) {
        return new o_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void s(int index) {
        q.bindNull(index);
    }

    public void u(String value, int index) {
        q.bindString(index, value);
    }
}
