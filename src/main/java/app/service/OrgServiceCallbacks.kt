package app.service

import androidx.lifecycle.lifecycleScope
import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remote.dto.models.OrgInfo
import ui.binding.LoadingScreenBinding

/**
 * OrgArriveButtonTask under the name the organisation arrival's send builds it by (OrgServiceSubmitTask): mode 0, the
 * send's start, turns station auto mode off and locks the arrive button under its shimmer; 1, a send not accepted,
 * unlocks it.
 */
typealias SubmitResultCallback = OrgArriveButtonTask

/**
 * The organisation arrival was accepted (OrgServiceSubmitTask's result): the confirmation shows, the next station becomes
 * the target (stored: OrgServiceLoadCoroutine2), station auto mode ends (OrgServiceClearTask) and the arrive button
 * unlocks for that station (OrgArriveButtonTask 1); the service (OrgServiceLoadTask's loadInstances) and its stations
 * (ServiceStudentsLoader2) are loaded again, with the arrival the backend now holds.
 */
class FailureCallback(
    private val activity: OrgServicePerformActivity,
    private val binding: LoadingScreenBinding,
    private val request: OrgInfo,
) : () -> Unit {
    override fun invoke() {
        activity.successMessage = "رسیدن شما به ${request.name} ثبت شد"
        activity.showSuccess()
        activity.lifecycleScope.launch { OrgServiceClearTask(activity).invoke() }
        activity.lifecycleScope.launch(Dispatchers.IO) { orgServiceLoadCoroutine2(activity) }
        OrgArriveButtonTask(activity, binding, 1).a()
        activity.lifecycleScope.launch { loadInstances(activity, request) }
        activity.lifecycleScope.launch(Dispatchers.IO) { ServiceStudentsLoader2(activity, request, request.id).execute() }
    }
}
