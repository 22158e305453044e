/*
 * Base for read-only iterators: remove throws UnsupportedOperationException for every kind value,
 * and subclasses supply hasNext and next.
 */
package app.collect;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    public final int kind;

    public UnmodifiableIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
