package states

import app.storage.RequestError
import app.storage.StudentListLoaded

/**
 * The states of a service's students request (ServiceDetailsRefreshJob: ServiceDetailsSubmit, StudentListFetch), which
 * ScreenStateCollector kind 3 shows on ServiceDetailsActivity: the loading page, the rows (DispatchTask tag 13) or the
 * error page (tag 14). They share no base (a 404's NotFound is one of them too, which shows nothing).
 */
typealias ServiceRefreshCoroutine = Any

/** Nothing is requested yet; the screen stays as it is. */
object ServiceDetailsIdle

/** The request runs (ServiceDetailsSubmit's ServiceState.LOADING): the loading page shows. */
object ServiceDetailsLoading

/** The service's students (StudentListFetch's 2xx), which the view model keeps and the list shows. */
typealias ServiceDetailsLoaded = StudentListLoaded

/** A failed request (StudentListFetch's error, or ServiceState.CLIENT_ERROR): the error model or a sentinel string. */
typealias ServiceDetailsFailure = RequestError
