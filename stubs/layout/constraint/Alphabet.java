// Stands for the R8 outline of a Kotlin data-class toString end: append the value and the suffix.
package layout.constraint;

public final class Alphabet {
    public static String appendAndToString(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntAndFinish(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** appendAndToString under CreateTicketBody's name. */
    public static String appendStringAndFinish(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
