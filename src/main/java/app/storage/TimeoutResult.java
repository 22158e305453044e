package app.storage;

/** Parent of the registration's error state (TimeoutState). */
public abstract class TimeoutResult extends VehicleIdHolder {
}
