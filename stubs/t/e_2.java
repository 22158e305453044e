// Stand-in for androidx.collection's ArrayMap as WorkManager's generated DAO reads it (its size field and key set's
// backing array are package-private there): t = the size, g / k = the key / value at an index.
package t;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class e_2 extends LinkedHashMap<Object, Object> {
    public int t;

    public e_2(int capacity) {
        super(capacity);
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        t = size();
        return old;
    }

    public Object g(int index) {
        return new ArrayList<>(keySet()).get(index);
    }

    public Object k(int index) {
        return new ArrayList<>(values()).get(index);
    }

    @Override
    public b_2 keySet() {
        return new b_2(new ArrayList<>(super.keySet()));
    }
}
