package states

/**
 * The states of a service details refresh (ServiceDetailsRefreshJob), which ScreenStateCollector kind 3 shows on
 * ServiceDetailsActivity: the loading page, the rows (DispatchTask tag 13) or the error page (tag 14).
 */
sealed class ServiceRefreshCoroutine

/** Nothing is requested yet; the screen stays as it is. */
object ServiceDetailsIdle : ServiceRefreshCoroutine()

/** The request runs: the loading page shows. */
object ServiceDetailsLoading : ServiceRefreshCoroutine()

/** The service's rows (its students), which the view model keeps and the list shows. */
class ServiceDetailsLoaded(@JvmField val items: List<Any?>) : ServiceRefreshCoroutine()

/** A failed request: the error model, or one of the sentinel strings ClientConfig.errorOf gives. */
class ServiceDetailsFailure(@JvmField val value: Any?) : ServiceRefreshCoroutine()
