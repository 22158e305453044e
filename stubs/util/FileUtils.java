// Stands for the R8 outline of a Kotlin data-class hashCode step: (hash + field.hashCode()) * 31; join: the outline of a
// two-part string concatenation (the services list's temp-file paths); concat: of a three-part one.
package util;

public final class FileUtils {
    public static int hashWithString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineIntHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** combineIntHash under ServiceEventModel's name. */
    public static int hashWithInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /** The outline of a three-part string concatenation (the service events screen's "weekday | date" header). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** hashWithString under CreateTicketBody's name. */
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The outline of a three-part string concatenation (a date, "T" and a time: the perform steps' stored times). */
    public static String joinDateTime(String date, String separator, String time) {
        return date + separator + time;
    }

    /** hashWithInt under OrgServiceDetailsModel's name. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** The step for a boolean field (OrgServiceDetailsModel): (hash + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
