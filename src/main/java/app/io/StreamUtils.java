/*
 * Reads a ByteReader to its end into one byte array, collecting the input in a deque of growing
 * chunks and then joining them with drainToArray, which trims the result to the count actually
 * read.
 */
package app.io;

import app.input.ByteReader;
import app.shared.TaggedInstance;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamUtils {
    /**
     * Returns exactly minSize bytes taken from the front chunks; an empty deque gives an empty
     * array, and if the chunks hold fewer bytes than minSize, remove throws. With chunks of 128
     * and 512 bytes and minSize 138, the first is copied to length 138 and 10 bytes come from the
     * second.
     */
    public static byte[] drainToArray(ArrayDeque chunks, int minSize) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) chunks.remove();
        if (first.length == minSize) {
            return first;
        }
        int remaining = minSize - first.length;
        byte[] result = Arrays.copyOf(first, minSize);
        while (remaining > 0) {
            byte[] next = (byte[]) chunks.remove();
            int count = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, minSize - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static byte[] readAllBytes(ByteReader in) throws IOException {
        ArrayDeque arrayDeque = new ArrayDeque(20);
        int total = 0;
        // highestOneBit(0) is 0, so the first chunk is 128 bytes.
        int capacity = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        // Reads into chunks of growing size until end of input or the maximum array size is reached
        while (total < 2147483639) {
            int startCapacity = Math.min(capacity, 2147483639 - total);
            byte[] chunkBytes = new byte[startCapacity];
            arrayDeque.add(chunkBytes);
            int chunkFilled = 0;
            while (chunkFilled < startCapacity) {
                int read = in.read(chunkBytes, chunkFilled, startCapacity - chunkFilled);
                if (read == -1) {
                    return drainToArray(arrayDeque, total);
                }
                chunkFilled += read;
                total += read;
            }
            // Chunks grow fourfold below 4096 and double after that: 128, 512, 2048, 8192, 16384;
            // the long product is clamped to int range.
            long grown = (long) capacity * (capacity < 4096 ? 4 : 2);
            if (grown > 2147483647L) {
                capacity = Integer.MAX_VALUE;
            } else if (grown < -2147483648L) {
                capacity = Integer.MIN_VALUE;
            } else {
                capacity = (int) grown;
            }
        }
        // The size cap was reached, so one more byte means the input cannot fit in a single array.
        if (in.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return drainToArray(arrayDeque, 2147483639);
    }

    static {
        new TaggedInstance(2);
    }
}
