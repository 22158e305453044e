// Stands for R8's enum-unboxing helpers (an unboxed enum is its ordinal + 1, 0 for null): c = ordinal
// (hashCode and switch key), d = values() as the unboxed values 1..n; also b, a StringBuilder outline.
package z;

public final class e_2 {
    private e_2() {
    }

    public static int c(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int[] d(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** b: R8's outline of a StringBuilder begun with a text (WorkManager's generated DAO queries). */
    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
