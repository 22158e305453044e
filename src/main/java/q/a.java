/*
 * Adds a HashMap v to f_2: b reads an entry from v by key and casts it to c_2, and c removes the
 * key from both the superclass and v.
 */
package q;

import java.util.HashMap;

public final class a extends f_2 {
    // Entries indexed by their key.
    public final HashMap v = new HashMap<>();

    @Override
    public final c_2 b(Object key) {
        return (c_2) this.v.get(key);
    }

    @Override
    public final Object c(Object key) {
        // The superclass removal runs first, and its result is what c returns; v's own removed
        // value is discarded.
        Object removed = super.c(key);
        this.v.remove(key);
        return removed;
    }
}
