// Shortened name of Kotlin's Delegates.notNull() holder (kotlin.properties.NotNullVar) merged under a kind: value = the
// delegated property's value (ServiceEventActivity's userId).
package delegates;

public final class IntPropertyDelegate {
    public final int kind;
    public final boolean initialized;
    public Object value;

    public IntPropertyDelegate(int kind, boolean initialized) {
        this.kind = kind;
        this.initialized = initialized;
    }
}
