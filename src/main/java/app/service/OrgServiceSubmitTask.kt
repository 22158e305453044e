/*
 * Submits an arrival for an organisation service using the driver's current location, or stops
 * early with a toast when no location can be fetched. When AppStore reports online, it builds a
 * DriverStatusModel and hands it, with the location and three callbacks, to the activity's sender.
 * Otherwise it saves the status and then the location locally. On a successful save it shows a
 * success message, launches OrgServiceSyncTask and then OrgServiceResetTask. On a failed save it
 * shows a styled Snackbar. During the work, placeholderL shows a shimmer and placeholderM is
 * disabled, so a second submit cannot start.
 */
package app.service

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.messages.ClickHideListener
import app.onboarding.AppStore
import app.tokensync.saveLocation
import app.tokensync.saveStat
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.OrgServicePerformActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remote.dto.models.DriverStatusModel
import remote.dto.models.OrgInfo
import ui.binding.LoadingScreenBinding
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Submits an org service arrival: fetches the location, then either sends it together with
 * the driver status when online, or stores both locally and starts a sync when offline.
 */
class OrgServiceSubmitTask(
    private val activity: OrgServicePerformActivity,
    private val binding: LoadingScreenBinding,
    private val request: OrgInfo
) : suspend (CoroutineScope) -> Unit {
    /** As ServicePerformLongClickListener's default branch builds it (the organisation arrival), with a completion first, not used. */
    constructor(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, activity: OrgServicePerformActivity, request: OrgInfo,
                binding: LoadingScreenBinding) : this(activity, binding, request)

    /**
     * Lets the task serve as a coroutine launch block: the scope is ignored and the call goes to
     * the no-argument operator.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        activity.showLoading(binding.placeholderL as ShimmerFrameLayout)
        binding.placeholderM.setEnabled(false)

        val driverLocation = activity.fetchLocation(activity.applicationContext)

        // With no location, the UI is restored and nothing is sent or saved.
        if (driverLocation == null) {
            activity.stopLoading(binding.placeholderL as ShimmerFrameLayout)
            binding.placeholderM.setEnabled(true)
            Toast.makeText(activity.applicationContext, "موقعیت مکانی دریافت نشد. دوباره تلاش کنید.", Toast.LENGTH_LONG).show()
            return
        }

        // Only a value of exactly true takes the online path, so a null state is treated like
        // false and falls to the offline branch.
        val online = AppStore.onlineState.value

        if (online == true) {
            // Online: send the location and status through the activity's sender
            val sender = activity.sender
            val sendDriver = activity.driver
            // With more than one pending item the status is "2" and serviceId is prefs.second as
            // text; for example, three pending items give "2" and that id, while one item gives
            // "14" and a null serviceId. The offline branch repeats the same rule.
            val terminalStatus =
                if (AppStore.pendingItems.size > 1) "2" else "14"
            val endServiceType = request.serviceType
            val endServiceId =
                if (AppStore.pendingItems.size > 1) AppStore.prefs?.second.toString()
                else null
            // The online timestamp holds only the time of day, while the offline one also includes
            // the date.
            val timestamp = LocalTime.now()
                .format(DateTimeFormatter.ofPattern("HH:mm:ss"))
                .toString()
            // On this path the method itself never stops the shimmer or re-enables placeholderM.
            // The two SubmitResultCallback instances differ only in their 0 or 1 argument.
            sender.sendStatus(
                driverLocation,
                DriverStatusModel(
                    userId = sendDriver.userId.toString(),
                    terminalStatus = terminalStatus,
                    serviceType = endServiceType,
                    serviceId = endServiceId,
                    timestamp = timestamp,
                    date = request.serviceId.toString(),
                    warfStatus = "Organization",
                ),
                SubmitResultCallback(activity, binding, 0),
                FailureCallback(activity, binding, request),
                SubmitResultCallback(activity, binding, 1)
            )
        } else {
            // Offline: store the status and location locally
            activity.showLoading(binding.placeholderL as ShimmerFrameLayout)
            binding.placeholderM.setEnabled(false)
            // saveStat reports success as a Boolean, and that result alone decides which branch
            // runs next.
            val saved = saveStat(
                DriverStatusModel(
                    userId = activity.driver.userId.toString(),
                    terminalStatus =
                        if (AppStore.pendingItems.size > 1) "2" else "14",
                    serviceType = request.serviceType,
                    serviceId =
                        if (AppStore.pendingItems.size > 1) AppStore.prefs?.second.toString()
                        else null,
                    timestamp =
                        run {
                            val ts =
                                LocalDateTime.now().format(
                                    DateTimeFormatter.ISO_LOCAL_DATE_TIME
                                ).toString()
                            // Splitting at the first dot drops the fractional seconds, so a time
                            // ending in 10:15:30.123 becomes 10:15:30. A value with no fraction is
                            // kept whole.
                            ts.split(".")[0]
                        },
                    date = request.serviceId.toString(),
                    warfStatus = "Organization",
                ),
                activity.driver.token,
                context = activity.applicationContext
            )
            val shimmer = binding.placeholderL as ShimmerFrameLayout

            if (saved) {
                // The location is stored only after the status has been saved, and its own outcome
                // is not checked.
                saveLocation(
                    driverLocation,
                    activity.driver.token,
                    context = activity.applicationContext
                )
                activity.stopLoading(shimmer)
                binding.placeholderM.setEnabled(true)
                // The sync runs as a separate coroutine tied to the activity's lifecycle, so the
                // success message does not wait for it.
                activity.lifecycleScope.launch { OrgServiceSyncTask(activity, request).invoke() }

                val busTitle = activity.servicePerformViewModel.serviceState.value?.name
                activity.successMessage =
                    "رسیدن شما به $busTitle ثبت شد"
                activity.showSuccess()

                // Runs on the main dispatcher and turns automatic station selection off and clears
                // AppStore.initialized after the success is shown.
                activity.lifecycleScope.launch(Dispatchers.Main) { OrgServiceResetTask(activity).invoke() }
            } else {
                activity.stopLoading(shimmer)
                binding.placeholderM.setEnabled(true)
                // activity.binding must be set at this point, or the non-null assertion throws.
                val root = activity.binding!!.root
                Snackbar.make(
                    root,
                    "خطایی رخ داد.\nدوباره تلاش کنید",
                    Snackbar.LENGTH_LONG
                ).apply {
                    // The action has an empty label, and the colours and text size set below
                    // override the Snackbar's default styling.
                    setAction("", ClickHideListener(25))
                    setActionTextColor(Color.WHITE)
                    view.setBackgroundColor(Color.BLACK)
                    val textView = view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
                    textView.setTextColor(Color.WHITE)
                    textView.textSize = 15f
                }.show()
            }
        }
    }
}

