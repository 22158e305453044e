// R8 outlines of Kotlin data-class hashCode steps (the DTOs'): combine = (hash + field.hashCode()) * multiplier, a
// null field counting 0; combineInt = (hash + Integer.hashCode(value)) * multiplier.
package util;

public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
