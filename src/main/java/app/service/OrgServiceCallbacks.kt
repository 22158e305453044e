package app.service

import androidx.lifecycle.lifecycleScope
import com.facebook.shimmer.ShimmerFrameLayout
import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.launch
import remote.dto.models.OrgInfo
import ui.binding.LoadingScreenBinding

/** The organisation arrival's send (OrgServiceSubmitTask): [kind] 0 starts its loading and disables its button, 1 ends both. */
class SubmitResultCallback(
    private val activity: OrgServicePerformActivity,
    private val binding: LoadingScreenBinding,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            activity.showLoading(binding.placeholderL as ShimmerFrameLayout)
            binding.placeholderM.isEnabled = false
        } else {
            activity.stopLoading(binding.placeholderL as ShimmerFrameLayout)
            binding.placeholderM.isEnabled = true
        }
    }
}

/** The organisation arrival was accepted (OrgServiceSubmitTask's result): the confirmation shows and station auto mode ends. */
class FailureCallback(
    private val activity: OrgServicePerformActivity,
    private val binding: LoadingScreenBinding,
    private val request: OrgInfo,
) : () -> Unit {
    override fun invoke() {
        activity.successMessage = "رسیدن شما به ${request.name} ثبت شد"
        activity.showSuccess()
        activity.lifecycleScope.launch { OrgServiceResetTask(activity).invoke() }
    }
}
