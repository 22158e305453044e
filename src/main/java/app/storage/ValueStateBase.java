package app.storage;

/** Parent of the registration's value states (IntegerState, EmptyListState2). */
public abstract class ValueStateBase extends VehicleIdHolder {
}
