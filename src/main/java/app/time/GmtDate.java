/*
 * Holds one instant as separate calendar fields plus a millisecond timestamp, as built by
 * GmtDates.toGmtDate from a single GMT Calendar. compareTo looks at the timestamp alone while
 * equals and hashCode use all nine fields, so two dates with one timestamp but another differing
 * field compare as 0 yet are not equal; for dates from toGmtDate every field follows from the
 * timestamp.
 */
package app.time;

import X7.h_2;

public final class GmtDate implements Comparable {
    static {
        // Builds the date for instant 0 once when the class loads; the result is dropped.
        GmtDates.toGmtDate(0L);
    }

    public final int seconds;
    public final int minutes;
    public final int hours;
    public final int dayOfWeek;
    public final int dayOfMonth;
    public final int dayOfYear;
    public final int month;
    public final int year;
    /**
     * Milliseconds since the epoch plus the calendar's zone and daylight offsets; toGmtDate uses a
     * GMT calendar, where both are 0, so toGmtDate(0L) gives 0.
     */
    public final long timestamp;

    // dayOfWeek and month are 1-based: 1 is Monday and January.
    public GmtDate(int seconds, int minutes, int hours, int dayOfWeek, int dayOfMonth, int dayOfYear, int month, int year, long timestamp) {
        B.a.o("dayOfWeek", dayOfWeek);
        B.a.o("month", month);
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    /**
     * The result depends on the two timestamps alone; an argument of another type fails the cast
     * with ClassCastException.
     */
    @Override
    public final int compareTo(Object obj) {
        GmtDate gmtDate = (GmtDate) obj;
        h_2.e(gmtDate, "other");
        return h_2.g(this.timestamp, gmtDate.timestamp);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GmtDate)) {
            return false;
        }
        GmtDate gmtDate = (GmtDate) obj;
        // All nine fields must match, which is stricter than compareTo returning 0.
        return this.seconds == gmtDate.seconds && this.minutes == gmtDate.minutes && this.hours == gmtDate.hours && this.dayOfWeek == gmtDate.dayOfWeek && this.dayOfMonth == gmtDate.dayOfMonth && this.dayOfYear == gmtDate.dayOfYear && this.month == gmtDate.month && this.year == gmtDate.year && this.timestamp == gmtDate.timestamp;
    }

    public final int hashCode() {
        // Folds the eight int fields in declaration order with multiplier 31, dayOfWeek and month
        // passing through z.e_2.c, so dates equal under equals get equal hashes.
        int b = n5.e_2.b(this.year, (z.e_2.c(this.month) + n5.e_2.b(this.dayOfYear, n5.e_2.b(this.dayOfMonth, (z.e_2.c(this.dayOfWeek) + n5.e_2.b(this.hours, n5.e_2.b(this.minutes, Integer.hashCode(this.seconds) * 31, 31), 31)) * 31, 31), 31)) * 31, 31);
        long j = this.timestamp;
        // Long.hashCode is (int)(j ^ (j >>> 32)); a timestamp of 0 adds 0.
        return Long.hashCode(j) + b;
    }

    /**
     * Prints every field, naming dayOfWeek 1 to 7 as MONDAY to SUNDAY and month 1 to 12 as JANUARY
     * to DECEMBER; any other value prints as null, so month 0 gives month=null.
     */
    public final String toString() {
        String str;
        StringBuilder builder = new StringBuilder("GMTDate(seconds=");
        builder.append(this.seconds);
        builder.append(", minutes=");
        builder.append(this.minutes);
        builder.append(", hours=");
        builder.append(this.hours);
        builder.append(", dayOfWeek=");
        int i = this.dayOfWeek;
        switch (i) {
            case 1:
                str = "MONDAY";
                break;
            case 2:
                str = "TUESDAY";
                break;
            case 3:
                str = "WEDNESDAY";
                break;
            case 4:
                str = "THURSDAY";
                break;
            case 5:
                str = "FRIDAY";
                break;
            case 6:
                str = "SATURDAY";
                break;
            case 7:
                str = "SUNDAY";
                break;
            default:
                str = "null";
                break;
        }
        builder.append(str);
        builder.append(", dayOfMonth=");
        builder.append(this.dayOfMonth);
        builder.append(", dayOfYear=");
        builder.append(this.dayOfYear);
        builder.append(", month=");
        int i2 = this.month;
        // Starts as the text null because this switch has no default branch.
        String str2 = "null";
        switch (i2) {
            case 1:
                str2 = "JANUARY";
                break;
            case 2:
                str2 = "FEBRUARY";
                break;
            case 3:
                str2 = "MARCH";
                break;
            case 4:
                str2 = "APRIL";
                break;
            case 5:
                str2 = "MAY";
                break;
            case 6:
                str2 = "JUNE";
                break;
            case 7:
                str2 = "JULY";
                break;
            case 8:
                str2 = "AUGUST";
                break;
            case 9:
                str2 = "SEPTEMBER";
                break;
            case 10:
                str2 = "OCTOBER";
                break;
            case 11:
                str2 = "NOVEMBER";
                break;
            case 12:
                str2 = "DECEMBER";
                break;
        }
        builder.append(str2);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(')');
        return builder.toString();
    }
}
