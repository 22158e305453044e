package app.storage

/**
 * The answers of a service's perform-data request (ServiceTimerViewModel.requestToken, collected by
 * ServiceFetcher and the school perform screen): ServicePerformLoaded or FailureResult.
 */
abstract class ServicePerformState

/** The request has started (ResetStateEmitter, UpdateRecordJob's start step; ServiceFetcher waits for its answer). */
object SuccessSignalR : ServicePerformState()

/** The service's perform data: a SchoolServicePerformModel, or an OrgInfo for an "Organization" service. */
class ServicePerformLoaded(@JvmField val data: Any) : ServicePerformState()

/**
 * A failed request. [errorResultModel] is the server's ErrorResultModel, or one of the sentinel strings
 * "invalidToken", "internalServerError", "unknownError"; the request-state classes that only mark a
 * failure (NullState, UnknownState, ErrorResultState) extend it without one.
 */
open class FailureResult @JvmOverloads constructor(@JvmField val errorResultModel: Any? = null) : ServicePerformState()
