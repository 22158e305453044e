package app.storage

// The events of the registration's personal step (RegisterTokenJob's flow, handled by
// RegisterPersonalResultContinuation): loading, then the registered driver (DriverSuccessEvent) or
// an error (ErrorResultWrapper).

/** An event that may carry the registered driver (RegistrationCompleteContinuation's argument). */
interface DriverEvent

/** One event of the personal step's register call. */
interface RegisterPersonalResult : DriverEvent

/** An error event of the personal step (PersonalRegisterErrorJob's argument). */
interface ErrorResult

/** The register call has started. */
object RegisterPersonalLoading : RegisterPersonalResult
