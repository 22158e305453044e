package app.storage

import remote.dto.models.DriverModel
import remote.dto.models.ErrorResultModel

// The events the login flows send (app/remote: EmitUnitSignal, MessageParser, LoginErrorContinuation,
// LoginRequestContinuation); the registration's personal step reuses the last two (RegisterStates.kt).

/** The OTP request has started. */
object OtpRequestLoadingState

/** The OTP request failed with [error]. */
class RequestErrorState(@JvmField val error: ErrorResultModel)

/** A request answered 200 (also a new ticket's: FragmentEventCollector type 1). */
class SuccessEvent : TicketResponseHolder

/** A request failed with [error] (also a new ticket's: FragmentEventCollector type 1). */
class NetworkErrorEvent(@JvmField val error: ErrorResultModel) : TicketResponseHolder

/** The OTP check answered with the driver. */
class DriverSuccessEvent(@JvmField val driver: DriverModel) : RegisterPersonalResult

/** The OTP check failed with [error]. */
class ErrorResultWrapper(error: ErrorResultModel) : ErrorResult(error), RegisterPersonalResult
