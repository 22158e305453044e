/*
 * Returns a new set of int arrays from ArraySets.create() through one static method.
 */
package app.async;

import java.util.Set;

import collections.ArraySets;

public abstract class ArraySetFactory {
    public static Set<int[]> newIntArraySet() {
        return ArraySets.create();
    }

}
