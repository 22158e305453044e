// Shortened name of kotlin.text.StringsKt (the facade): g0 = drop(n) (the one call, AppStore's
// dateCode, is read nowhere, so take/drop could not be told apart by use); Z = split(delimiters) (ignoreCase false,
// no limit: SchoolServiceAdapter's photos); h0 = trim (VehicleListAdapter's status); j0 = trim of a
// CharSequence (InputWatcher's ticket reply); e0 = replace(old, new) (ignoreCase false:
// DocUploadResultCoroutine's data URL); F = contains(text, other, ignoreCase) (the services list's filter).
package f8;

public final class i_2 {
    private i_2() {
    }

    public static String g0(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    public static java.util.List<String> Z(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean F(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence h0(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static CharSequence j0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String e0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
