// Stands for the R8 outline of a Kotlin data-class hashCode step on a nullable String:
// c(hash, multiplier, value) = (hash + value?.hashCode() ?: 0) * multiplier.
package n5;

public final class e_2 {
    public static int c(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
