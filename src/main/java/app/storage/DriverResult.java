package app.storage;

/**
 * Base of what the OTP check's flow sends (LoginResultHandler's result): IdleState (the check
 * started), PendingState (the driver of a 200 answer), ApiError (the error of any other answer).
 */
public abstract class DriverResult extends StorageState {
}
