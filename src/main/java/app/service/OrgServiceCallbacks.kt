package app.service

import androidx.lifecycle.lifecycleScope
import ir.velbezo.app.ui.OrgServicePerformActivity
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
 * the target, station auto mode ends and the arrive button unlocks for that station (OrgArriveButtonTask 1).
 */
class FailureCallback(
    private val activity: OrgServicePerformActivity,
    private val binding: LoadingScreenBinding,
    private val request: OrgInfo,
) : () -> Unit {
    override fun invoke() {
        activity.successMessage = "رسیدن شما به ${request.name} ثبت شد"
        activity.showSuccess()
        activity.lifecycleScope.launch { OrgServiceResetTask(activity).invoke() }
        OrgArriveButtonTask(activity, binding, 1).a()
    }
}
