// Stands for the R8 outlines of Kotlin data-class hashCode steps: (hash + field.hashCode()) * 31.
package utils;

public final class FileUtils {
    public static int hashWithString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashWithInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
