/*
 * ValueResult that wraps any object, null included, without checking it.
 */
package app.storage;

public final class ValueState extends ValueResult {
    public final Object value;

    public ValueState(Object obj) {
        this.value = obj;
    }
}
