// Second shortened name of the DTOs' R8 hashCode outlines (util.HashCodes): combineString = combine, combineInt,
// combineBoolean = (hash + Boolean.hashCode(value)) * multiplier.
package hashing;

public final class HashCodes {
    private HashCodes() {
    }

    public static int combineString(int hash, int multiplier, String value) {
        return util.HashCodes.combine(hash, multiplier, value);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return util.HashCodes.combineInt(value, hash, multiplier);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
