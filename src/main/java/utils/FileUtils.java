package utils;

/**
 * The data classes' shared hashCode steps: add the next field's hash, then multiply.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static int hashWithString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashWithInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
