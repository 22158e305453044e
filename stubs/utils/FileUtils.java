// Stands for the R8 outlines of Kotlin data-class hashCode steps: (hash + field.hashCode()) * 31
// (the append* and add*Hash names are the same steps under the names other DTOs and the contractor step's models call them by).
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

    public static int appendString(int hash, int multiplier, String value) {
        return hashWithString(hash, multiplier, value);
    }

    public static int appendBoolean(int hash, int multiplier, boolean value) {
        return hashWithBoolean(hash, multiplier, value);
    }

    public static int appendInt(int value, int hash, int multiplier) {
        return hashWithInt(value, hash, multiplier);
    }

    public static int addStringHash(int hash, int multiplier, String value) {
        return hashWithString(hash, multiplier, value);
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return hashWithBoolean(hash, multiplier, value);
    }
}
