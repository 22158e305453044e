/*
 * Records the driver's status for a school service once a device location is available. It raises
 * the activity's loading count, shows the spinner and disables the main button, then fetches a
 * location. With a location, the store's default state chooses the path. One path hands the status
 * to the activity's status sender along with callbacks. The other saves the status through the
 * shared view model and, on success, clears the auto-student flag, saves the location and
 * reapplies the service. SchoolServiceLongPressCoroutine wraps the handler so it can be launched
 * as a coroutine block.
 */
package app.service

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.onboarding.AppStore
import app.onboarding.StoreProvider
import app.tokensync.saveLocation
import app.tokensync.saveStat
import app.tokensync.viewModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.SchoolServicePerformActivity
import ui.binding.MainScreenBinding
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import remote.dto.models.DriverStatusModel
import remote.dto.models.SchoolServicePerformModel

class LocationSubmitHandler(
    private val activity: SchoolServicePerformActivity,
    private val request: SchoolServicePerformModel,
    private val binding: MainScreenBinding
) {

    suspend fun execute() {
        activity.loadingCount += 1
        activity.showLoading(binding.sideP)
        // The button stays disabled while the location is fetched. Each branch that finishes in
        // this method re-enables it, except the sendStatus path, which passes the binding to
        // ServiceCallback instead.
        binding.primaryButton.isEnabled = false

        // fetchLocation can return null; that case skips all sending and ends with the retry toast
        // below.
        val location = activity.fetchLocation(activity.applicationContext)
        if (location != null) {
            val identity = StoreProvider.store.defaultState
            // A true value sends through the status sender with its callbacks; false saves the
            // status directly through the view model.
            if (identity.current() as Boolean) {
                // The status code is "2" when AppStore.cachedItems has entries and "14" when it is
                // empty. The selected student's id goes along only in the non-empty case. The
                // location time is sent unchanged here, and sendStatus receives two
                // ServiceCallback variants, 0 and 1, plus a SchoolServicePerformTask with 4.
                activity.driverLocationStatusSender.sendStatus(
                    location,
                    DriverStatusModel(
                        activity.userInfo().userId.toString(),
                        if (AppStore.cachedItems.isNotEmpty()) "2"
                        else "14",
                        request.serviceType,
                        if (AppStore.cachedItems.isNotEmpty()) {
                            // Still null when cachedItems is non-empty but no student is selected.
                            AppStore.prefs?.second?.toString()
                        } else null,
                        location.time,
                        request.serviceId.toString(),
                        "School"
                    ),
                    ServiceCallback(activity, binding, 0),
                    SchoolServicePerformTask(activity, request, 4),
                    ServiceCallback(activity, binding, 1))
            } else {

                activity.showLoading(binding.sideP)
                binding.primaryButton.isEnabled = false
                // Unlike the sender path, the time is normalized here. A location time without a
                // "T", such as 08:15:30, becomes today's ISO date followed by T08:15:30, while a
                // time that already has a "T" is kept as it is.
                val stat = viewModel.saveStat(
                    DriverStatusModel(
                        activity.userInfo().userId.toString(),
                        if (AppStore.cachedItems.isNotEmpty()) "2"
                        else "14",
                        request.serviceType,
                        if (AppStore.cachedItems.isNotEmpty()) {
                            AppStore.prefs?.second?.toString()
                        } else null,
                        if (!location.time.contains("T")) (LocalDate.now()
                            .format(DateTimeFormatter.ISO_LOCAL_DATE).plus("T")
                            .plus(location.time)) else location.time,
                        request.serviceId.toString(),
                        "School"
                    ),
                    activity.userInfo().token,
                    activity.applicationContext
                )
                // The same cachedItems test picks the number given to applyServiceStatus, so the
                // applied status 2 or 14 matches the string code just saved.
                if (stat) {
                    // This runs as its own launch on the activity's lifecycle scope, so it does
                    // not hold up the location save below and is cancelled with that lifecycle.
                    activity.lifecycleScope.launch { ClearFlagAndReloadAlt(activity).execute() }

                    // This runs only after saveStat succeeded; whatever it returns, the spinner is
                    // hidden and the button re-enabled next.
                    viewModel.saveLocation(
                        location,
                        activity.userInfo().token,
                        activity.applicationContext
                    )
                    activity.hideLoading(binding.sideP)
                    binding.primaryButton.isEnabled = true
                    activity.applyService(request)
                    activity.applyServiceStatus(
                        request,
                        if (AppStore.cachedItems.isNotEmpty()) 2
                        else 14
                    )
                } else {
                    activity.hideLoading(binding.sideP)
                    binding.primaryButton.isEnabled = true
                    // This long snackbar is anchored on the activity's root view and shown only
                    // when saveStat returns false.
                    val snackBar = Snackbar.make(
                        activity.screenBinding!!.root,
                        "خطایی رخ داد.\nدوباره تلاش کنید",
                        BaseTransientBottomBar.LENGTH_LONG
                    )
                    snackBar.setAction("", OpenActivityCoroutine(29))

                    snackBar.setTextColor(Color.WHITE)
                    val snackBarView = snackBar.view
                    snackBarView.setBackgroundColor(Color.BLACK)
                    // Material's own snackbar_text view is looked up so its color and size, 15 sp,
                    // can be set directly.
                    val textView =
                        snackBarView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
                    textView.setTextColor(Color.WHITE)
                    textView.textSize = 15f
                    snackBar.show()
                }
            }
        } else {
            // Without a location nothing is sent, and the loading UI is undone before the retry
            // toast.
            activity.hideLoading(binding.sideP)
            binding.primaryButton.isEnabled = true
            Toast.makeText(
                activity.applicationContext,
                "موقعیت مکانی دریافت نشد. دوباره تلاش کنید.",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

/** The arrival step ServicePerformLongClickListener launches (branch 3; Java passes a completion first, not used). */
class SchoolServiceLongPressCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val activity: SchoolServicePerformActivity,
    private val request: SchoolServicePerformModel,
    private val binding: MainScreenBinding,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and a fresh handler is built on each launch, so no state carries over
     * between long presses.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = LocationSubmitHandler(activity, request, binding).execute()
}
