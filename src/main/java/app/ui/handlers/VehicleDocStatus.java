/*
 * Four statuses for a vehicle document; the photo coroutines set three of them.
 */
package app.ui.handlers;

public enum VehicleDocStatus {
    Checking,
    Registered,
    NotRegistered,
    Unknown
}
