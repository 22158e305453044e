package app.storage

import remote.dto.models.ErrorResultModel

// The events of the registration's personal step (RegisterTokenJob's flow, handled by
// RegisterPersonalResultContinuation): loading, then the registered driver (DriverSuccessEvent) or
// an error (ErrorResultWrapper).

/** An event that may carry the registered driver (RegistrationCompleteContinuation's argument). */
interface DriverEvent

/** One event of the personal step's register call. */
interface RegisterPersonalResult : DriverEvent

/** An error answer: the personal step's (PersonalRegisterErrorJob's argument) and the contractor step's. */
open class ErrorResult(@JvmField val error: ErrorResultModel)

/** The register call has started. */
object RegisterPersonalLoading : RegisterPersonalResult
