// Stands for the iterator over a Kotlin collection that the decompiled code builds as `new o_2(4, collection)` (kind 4: a list's iterator); hands on to the collection's own iterator.
package J7;

import java.util.Iterator;

public final class o_2 implements Iterator {
    private final Iterator delegate;

    public o_2(int kind, Iterable collection) {
        this.delegate = collection.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
