// Stand-in for androidx.collection's IndexBasedArrayIterator (package-private there).
package t;

import java.util.Iterator;

public final class a implements Iterator<Object> {
    private final Iterator<Object> keys;

    a(Iterator<Object> keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }
}
