// Shortened name of kotlin.collections.ArraysKt: F = copyOfRange, L = plus (byte arrays), C = copyInto (long arrays).
package K7;

import kotlin.collections.ArraysKt;

public final class i_2 {
    private i_2() {
    }

    public static byte[] F(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] L(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** C = copyInto (long arrays): source into destination at destinationOffset, from startIndex to endIndex. */
    public static long[] C(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
