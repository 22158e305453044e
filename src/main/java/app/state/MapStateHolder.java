/*
 * Holds one volatile state object and reads it as a Map; lookup casts the current value to a Map
 * and returns the entry for the given key.
 */
package app.state;

public final class MapStateHolder {
    private volatile Object current = K7.u_2.r;

    public final Object lookup(app.keys.StateKey key) {
        X7.h_2.e(key, "key");
        java.util.Map map = (java.util.Map) current;
        return map.get(key);
    }

    static {
        java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(MapStateHolder.class, Object.class, "current");
    }
}
