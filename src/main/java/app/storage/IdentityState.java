/*
 * MessageState with no fields, normally used through its shared INSTANCE.
 */
package app.storage;

public final class IdentityState extends MessageState {
    public static final IdentityState INSTANCE = new IdentityState();
}
