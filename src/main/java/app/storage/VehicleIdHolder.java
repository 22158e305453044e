package app.storage;

/**
 * The add-vehicle registration's answers (VehicleViewModel.addVehicleToAnyDriver): the wait (EmptyListState2), the new
 * vehicle's id (IntegerState) or an error (TimeoutState); VehicleSuccessContinuation and AddDetailsErrorHandler take one.
 */
public abstract class VehicleIdHolder {
}
