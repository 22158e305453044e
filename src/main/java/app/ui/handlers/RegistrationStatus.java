/*
 * Four registration states; RegistrationStatusMapping assigns numbers to NotRegistered and
 * Registered.
 */
package app.ui.handlers;

public enum RegistrationStatus {
	Checking,
	Registered,
	NotRegistered,
	Unknown;

	RegistrationStatus() {
	}
}
