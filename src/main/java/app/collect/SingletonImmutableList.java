/*
 * Wraps exactly one element as a collection; contains, hashCode and toString call methods on that
 * element, so they throw NullPointerException if it is null. The list view is a fresh one-slot
 * array on each call, and iteration goes through a single-element iterator.
 */
package app.collect;

import java.util.Iterator;

public final class SingletonImmutableList extends ImmutableCollection {
    public final transient Object element;

    public SingletonImmutableList(Object element) {
        this.element = element;
    }

    @Override
    public final ImmutableList asList() {
        FlowErrorMapper mapper = ImmutableList.mapper;
        Object[] array = { element };
        common.ImmutableListHelper.checkElements(1, array);
        return ImmutableList.fromArray(1, array);
    }

    @Override
    public final int copyIntoArray(int offset, Object[] array) {
        // Writes one slot and returns the next free offset, e.g. offset 5 gives 6.
        array[offset] = element;
        return offset + 1;
    }

    @Override
    public final boolean contains(Object object) {
        return element.equals(object);
    }

    @Override
    public final boolean isPartialArray() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the element's own hash code unchanged.
        return element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + element.toString() + "]";
    }
}
