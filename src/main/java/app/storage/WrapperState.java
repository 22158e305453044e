/*
 * MessageState that wraps any object, null included, without checking it.
 */
package app.storage;

public final class WrapperState extends MessageState {
    public final Object value;

    public WrapperState(Object obj) {
        this.value = obj;
    }
}
