/*
 * Keeps an immutable set in two arrays built elsewhere and passed in whole: elements holds the
 * members in iteration order in its first size slots, and hashTable holds the same members at
 * their probe positions. The hash code is precomputed and returned as is, so the constructor
 * arguments must agree with each other. Copying, the list view and iteration read elements from
 * index 0, while contains alone reads hashTable and hashMask.
 */
package app.collect;

import java.util.Iterator;

public final class HashedImmutableSet extends ImmutableCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * The empty set uses zero-length arrays, so contains returns false before probing and its
     * hashMask of 0 is never used.
     */
    public static final HashedImmutableSet EMPTY = new HashedImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] hashTable;
    public final transient int hashMask;
    public final transient int size;

    public HashedImmutableSet(int hashCodeValue, int hashMask, int size, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] array) {
        Object[] elements = this.elements;
        int size = this.size;
        // Only the first size slots are copied, so elements may be longer than size; the next free
        // offset is returned, e.g. offset 3 and size 4 give 7.
        System.arraycopy(elements, 0, array, offset, size);
        return offset + size;
    }

    @Override
    public final boolean contains(Object object) {
        if (object != null) {
            Object[] hashTable = this.hashTable;
            if (hashTable.length != 0) {
                // Open addressing: probe linearly from the smeared hash until an empty slot.
                int index = common.Hashing.smear(object == null ? 0 : object.hashCode());
                while (true) {
                    // Masking wraps the probe back to the start, e.g. with hashMask 7 an index of
                    // 8 becomes 0; hashMask must stay below the table length, and since the loop
                    // ends only at a match or a null slot, the table needs at least one null slot.
                    index &= hashMask;
                    Object candidate = hashTable[index];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(object)) {
                        return true;
                    }
                    index++;
                }
            }
        }
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int internalLength() {
        return size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialArray() {
        return false;
    }

    @Override
    public final int hashCode() {
        return hashCodeValue;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableList asImmutableList() {
        Object[] elements = this.elements;
        // The list covers the first size slots of elements, in their stored order.
        return ImmutableList.fromArray(size, elements);
    }

    @Override
    public final int size() {
        return size;
    }
}
