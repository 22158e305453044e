/*
 * Records the driver's current status for a school service. It locks the screen by showing a
 * shimmer and disabling sideB, then gets the current location. With no location it unlocks and
 * shows a toast. With a location, AppStore.defaultState picks one of two paths: send through
 * driverLocationStatusSender with callbacks, or save the status and location locally. Both paths
 * end in the same success steps. ServicePerformCoroutine wraps the function as a suspend block for
 * a coroutine launcher.
 */
package app.service

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.onboarding.AppStore
import app.tokensync.saveLocation
import app.tokensync.saveStat
import util.FileUtils
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.R
import ir.velbezo.app.ui.SchoolServicePerformActivity
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import remote.dto.models.DriverStatusModel
import remote.dto.models.SchoolServicePerformModel
import ui.binding.MainScreenBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun servicePerformCoroutine(
    activity: SchoolServicePerformActivity,
    model: SchoolServicePerformModel,
    binding: MainScreenBinding
) {

    activity.loadingCount++
    activity.showShimmer(binding.sideR)
    binding.sideB.isEnabled = false
    // A null result means no location was obtained and leads to the final else branch.
    val result = activity.currentLocation(activity.applicationContext)

    if (result != null) {
        // Only an explicit true takes the sender path; false or a null value takes the local-save
        // path.
        if (AppStore.defaultState.value == true) {
            // Send through the driver location status sender
            val sendStatus: Int = if (AppStore.cachedItems.isNotEmpty()) 21 else 14
            // The queue name is given only while items remain, and it is null even then if prefs
            // or its second value is null.
            val queueName = if (AppStore.cachedItems.isNotEmpty()) AppStore.prefs?.second?.toString() else null
            // The time field here is the local clock as HH:mm:ss, such as 07:45:10. onResult
            // repeats the same success steps as the local path.
            activity.driverLocationStatusSender.sendStatus(
                locationModel = result,
                statModel = DriverStatusModel(activity.driver.userId.toString(), sendStatus.toString(), model.serviceType, queueName, LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")).toString(), model.serviceId.toString(), "School"),
                onLoading = { activity.showShimmer(binding.sideR); activity.loadingCount++ },
                onResult = {
                    binding.listContainer.visibility = View.GONE
                    binding.sideB.isEnabled = true
                    activity.hideShimmer(binding.sideR)
                    AppStore.seenIds.add(AppStore.prefs?.second)
                    activity.markServiceDone(model)
                    activity.showServiceStatus(model, sendStatus)
                },
                onFinish = {  activity.hideShimmer(binding.sideR) }
            )
            } else {
            activity.showShimmer(binding.sideR)
            binding.sideB.isEnabled = false
            val sendStatus: Int = if (AppStore.cachedItems.isNotEmpty()) 21 else 14
            val queueName = if (AppStore.cachedItems.isNotEmpty()) AppStore.prefs?.second?.toString() else null
            // A location time that already contains "T" is passed as is. Otherwise today's ISO
            // date is joined to it, so 08:15:00 becomes today's date, then T, then 08:15:00.
            val status = saveStat(DriverStatusModel(activity.driver.userId.toString(), sendStatus.toString(), model.serviceType, queueName, if (result.time.contains("T")) {
                result.time
            } else {
                FileUtils.joinDateTime(LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE), "T", result.time)
            }, model.serviceId.toString(), "School"),
                activity.driver.token,
                activity.applicationContext)
            // The location is saved only after the status save succeeded.
            if (status) {
                saveLocation(result, activity.driver.token, activity.applicationContext)
                binding.listContainer.visibility = View.GONE
                binding.sideB.isEnabled = true
                activity.hideShimmer(binding.sideR)
                // The prefs second value is added to seenIds even when it is null.
                AppStore.seenIds.add(AppStore.prefs?.second)
                activity.markServiceDone(model)
                activity.showServiceStatus(model, sendStatus)
            } else {
                // On failure the button is enabled again so the driver can retry, and a black
                // snackbar with white text is shown.
                activity.hideShimmer(binding.sideR)
                binding.sideB.isEnabled = true
                val snackbar = Snackbar.make(
                    activity.binding!!.root,
                    "خطایی رخ داد.\nدوباره تلاش کنید",
                    Snackbar.LENGTH_LONG
                )
                snackbar.setAction("") {}
                snackbar.setActionTextColor(Color.WHITE)
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(Color.BLACK)
                // The message view is looked up and cast to TextView so its colour and size can be
                // set.
                val messageView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                messageView.setTextColor(Color.WHITE)
                messageView.textSize = 15f
                snackbar.show()
            }
        }
    } else {
        activity.hideShimmer(binding.sideR)
        binding.sideB.isEnabled = true
        Toast.makeText(
            activity.applicationContext,
            "موقعیت مکانی دریافت نشد. دوباره تلاش کنید.",
            Toast.LENGTH_LONG
        ).show()
    }
}

/** The block ServicePerformLongClickListener launches for the drop (branch 0; Java passes a completion first, not used): runs servicePerformCoroutine. */
class ServicePerformCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val activity: SchoolServicePerformActivity,
    private val model: SchoolServicePerformModel,
    private val binding: MainScreenBinding,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and the completion are both ignored, and the call only runs the suspend function.
     */
    override suspend fun invoke(scope: CoroutineScope) = servicePerformCoroutine(activity, model, binding)
}
