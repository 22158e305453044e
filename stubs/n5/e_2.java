// Shortened name of R8 outlines merged into one class: c = a Kotlin data-class hashCode step
// ((hash + field.hashCode()) * multiplier, a null field counting 0), b = the same for an int field, g = string concatenation.
package n5;

public final class e_2 {
    private e_2() {
    }

    public static int c(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String g(String first, String second) {
        return first + second;
    }

    /** b = the step for an int field: (hash + value) * multiplier. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** e = the step for a boolean field: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
