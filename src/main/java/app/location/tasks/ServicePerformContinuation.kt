package app.location.tasks

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.service.OrgLoadContinuation
import app.service.orgServiceDelayedCleanup
import androidx.appcompat.app.AppCompatActivity
import app.session.SessionManager
import app.storage.ListHolderA
import app.storage.ListHolderB
import app.storage.ObjectHolderA
import app.storage.SessionState
import ir.velbezo.app.ui.OrgServicePerformActivity
import ir.velbezo.app.ui.SchoolServicePerformActivity
import ir.velbezo.app.utils.workers.servicePerformWorkers.cps
import ir.velbezo.app.utils.workers.servicePerformWorkers.frameStep
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import remote.dto.models.StudentModel

/**
 * Collects a perform screen's list request made from the screen itself. [kind] 1: an organisation service's stations
 * (ServiceTimerViewModel.requestService: ListHolderA, or SessionState when no answer came, RequestFailed when refused) for OrgServicePerformActivity;
 * 2: a school service's students (requestStatus: ListHolderB, or ObjectHolderA on failure) for
 * SchoolServicePerformActivity. [position] is the service's id or row and [service] the service. The lists go where
 * ServiceFetcher puts them before it opens the screen (categoryState / statusState) and the screen shows them; an
 * "invalidToken" answer logs out as the services list does, any other failure shows the server or network error.
 */
class ServicePerformContinuation(
    @JvmField val activity: Any,
    @JvmField val position: Int,
    @JvmField val service: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        cps<Any?> { resumeLocation(value, it) }
    }

    /**
     * A state handled in its frame, StatusCheckContinuation (OrgLoadContinuation is a second copy of that frame), which
     * re-enters here with itself: the lists are shown, an error is told.
     */
    fun resumeLocation(state: Any?, completion: Continuation<Any?>): Any? {
        val resumed = completion is StatusCheckContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as StatusCheckContinuation else StatusCheckContinuation(this, completion)
        if (resumed) frame.label -= Int.MIN_VALUE else { frame.source = this; frame.status = state }
        return frameStep(frame, resumed, frame.result) { handle(state) }
    }

    private suspend fun handle(value: Any?) {
        when (value) {
            is ListHolderA -> if (kind == 1) {
                val screen = activity as OrgServicePerformActivity
                screen.servicePerformViewModel.categoryState.emit(value.items)
                withContext(Dispatchers.Main) { screen.loadServiceData() }
            }
            is ListHolderB -> if (kind == 2) {
                val screen = activity as SchoolServicePerformActivity
                screen.servicePerformViewModel.statusState.emit(value.items)
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main) { screen.showStudents(value.items as List<StudentModel>) }
            }
            is SessionState -> failed(value.model)
            is app.storage.RequestFailed -> failed(if (value.error.statusCode == 401) "invalidToken" else value.error)
            is ObjectHolderA -> failed(value.value)
        }
    }

    /** A failed answer: the error model, or one of the sentinel strings ClientConfig.errorOf gives. */
    private suspend fun failed(error: Any?) = withContext(Dispatchers.Main) {
        val screen = activity as AppCompatActivity
        val root = screen.findViewById<View>(android.R.id.content)
        when (error) {
            "invalidToken" -> if (kind == 1) {
                // The organisation screen: the notice, then the session ends 3 s later (orgServiceDelayedCleanup).
                Toast.makeText(screen.applicationContext, "لطفا دوباره وارد شوید.", Toast.LENGTH_LONG).show()
                screen.lifecycleScope.launch { orgServiceDelayedCleanup(this, activity as OrgServicePerformActivity) }
            } else {
                (activity as SchoolServicePerformActivity).errorHandler.checkLoginAndRedirect(screen.applicationContext)
            }
            "internalServerError" -> SessionManager.showServerErrorSnackbar(root)
            else -> SessionManager.showNetworkErrorSnackbar(root)
        }
    }
}
