// Stands for the R8 outline of a Kotlin data-class hashCode step: (hash + field.hashCode()) * 31.
package util;

public final class FileUtils {
    public static int hashWithString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
