/*
 * DriverResult that is also a LoginStartEvent, used through its shared INSTANCE.
 */
package app.storage;

public final class IdleState extends DriverResult implements LoginStartEvent {
    public static final IdleState INSTANCE = new IdleState();
}
