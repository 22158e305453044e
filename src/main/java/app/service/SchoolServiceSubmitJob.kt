/*
 * Finishes a school service by reporting the driver's status at the current location. After
 * fetching the location, it branches on the shared store's online flag. Online, it cuts the time
 * down to the part after T and sends status and location through the activity's status sender,
 * together with handlers built for this service. Offline, it turns the time into a full date-time,
 * saves the status and, if that succeeds, the location, then completes the service. When the
 * location is missing or the save fails, the finish button is enabled again and a retry message is
 * shown.
 */
package app.service

import android.widget.Toast
import app.onboarding.StoreProvider
import app.tokensync.saveLocation
import app.tokensync.saveStat
import ir.velbezo.app.ui.SchoolServicePerformActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import remote.dto.models.DriverStatusModel
import remote.dto.models.SchoolServicePerformModel

suspend fun SchoolServiceSubmitJob(
    activity: SchoolServicePerformActivity,
    serviceInfo: SchoolServicePerformModel
) {
    activity.locationRequestCode = 2

    val location = activity.fetchLocation(activity.applicationContext)
    // A null location ends the submit; nothing is sent or saved, and a toast asks for a retry.
    if (location != null) {
        // The online flag alone chooses between sending now and saving through saveStat.
        val isOnline: Boolean =
            StoreProvider.store.onlineState.value as Boolean
        val serviceId = serviceInfo.serviceId

        if (isOnline) {
            // Only the text after the first T is kept, so a value like "aTb" is sent as "b". A
            // time with no T is sent unchanged.
            if (location.time.contains("T")) {
                val timeSplit: List<String> =
                    location.time.split("T")
                location.time = timeSplit[1]
            }

            // Both branches build the same status fields. Only the time differs: online it is
            // time-only, offline it includes a date.
            val statusModel =
                DriverStatusModel(
                    activity.getUserInfo().userId.toString(),
                    "14",
                    serviceInfo.serviceType,
                    null,
                    location.time,
                    serviceId.toString(),
                    "School"
                )

            // Finishing is left to the task, result handler and state action passed here. This
            // function does not call onServiceCompleted on this path.
            activity.driverLocationStatusSender.sendStatus(
                location,
                statusModel,
                SchoolServicePerformTask(activity, serviceInfo, 0),
                ServicePerformResultHandler(activity.binding!!, activity, serviceInfo, 0),
                ServiceStateAction(activity, 2)
            )
        } else {
            // The Persian text is a "please wait a moment" message shown while the offline save
            // runs.
            activity.binding!!.finishButton.setText("لطفا کمی صبر کنید...")

            // A time without T gets today's ISO local date and a T in front of it, giving "date T
            // time". A time that already has T is used as is.
            val currentTime =
                if (!location.time.contains("T")) {
                    val localDate = LocalDate.now()
                    val formattedDate: String =
                        localDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
                    formattedDate + "T" + location.time
                } else {
                    location.time
                }

            val result =
                saveStat(
                    DriverStatusModel(
                        activity.getUserInfo().userId.toString(),
                        "14",
                        serviceInfo.serviceType,
                        null,
                        currentTime,
                        serviceId.toString(),
                        "School"
                    ),
                    activity.getUserInfo().token,
                    activity.applicationContext
                )

            // The location is saved and the service completed only after saveStat reports success.
            if (result) {
                saveLocation(
                    location,
                    activity.getUserInfo().token,
                    activity.applicationContext
                )
                activity.onServiceCompleted(serviceInfo)
            } else {
                // The button is enabled again and its text becomes an error message asking the
                // user to try again, so finishing can be retried.
                activity.binding!!.finishButton.isEnabled = true
                activity.binding!!
                    .finishButton
                    .setText("خطا در اتمام سرویس. دوباره تلاش کنید...")
            }
        }
    } else {
        // Nothing was sent, so the button is enabled again for another attempt.
        activity.binding!!.finishButton.isEnabled = true
        Toast.makeText(
            activity.applicationContext,
            "موقعیت مکانی دریافت نشد. دوباره تلاش کنید.",
            Toast.LENGTH_LONG
        ).show()
    }
}
