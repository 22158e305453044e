// Shortened name of kotlin.text.StringsKt (the facade): g0 = drop(n) (the one call, AppStore's
// dateCode, is read nowhere, so take/drop could not be told apart by use).
package f8;

public final class i_2 {
    private i_2() {
    }

    public static String g0(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }
}
