/*
 * Ends a school service by reporting status 14 with no passenger. With a location and an online
 * state of true, it sends status and location through the activity's sender, whose callbacks set
 * the finish button's text and either re-enable the button or reload the service. Otherwise it
 * stores the status and location locally through saveStat and saveLocation, and reloads only when
 * the save succeeds. Without a location, it re-enables the button with an error text and shows a
 * toast.
 */
package app.service

import android.widget.Toast
import app.tokensync.saveLocation
import app.tokensync.saveStat
import ui.binding.MainScreenBinding as ServicePerformBinding
import ir.velbezo.app.ui.SchoolServicePerformActivity
import remote.dto.models.SchoolServicePerformModel as SchoolService
import models.ServiceStatus
import app.onboarding.AppStore
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

suspend fun finishSchoolService(activity: SchoolServicePerformActivity, value: SchoolService, binding: ServicePerformBinding) {

    val location = activity.fetchLocation(activity.applicationContext)
    if (location != null) {
        // Only an exact true counts as online; false or a null value takes the local-save branch.
        if (AppStore.onlineState.value == true) {
            activity.driverLocationStatusSender.send(
                driverLocation = location,
                status = ServiceStatus(
                    driverId = activity.driverInfo().id.toString(),
                    status = "14",
                    serviceId = activity.openedDirection ?: value.serviceType,
                    passengerId = null,
                    detectTime = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))
                        .toString(),
                    dateTime = "${value.serviceId}",
                    serviceType = "School"
                ),
                {
                    // The first and third callbacks re-enable the button so the driver can retry;
                    // the second leaves it as it is.
                    binding.finishButton.isEnabled = true
                    binding.finishButton.text =
                        "موقعیت مکانی دریافت نشد. دوباره تلاش کنید."
                },
                {
                    binding.finishButton.text =
                        "سرویس به اتمام رسید."
                    activity.reloadService(value)
                },
                {
                    binding.finishButton.isEnabled = true
                    binding.finishButton.text =
                        "خطا در اتمام سرویس. دوباره تلاش کنید..."
                }
            )
        } else {
            // Tells the driver to wait while the status is saved locally.
            binding.finishButton.text = "لطفا کمی صبر کنید..."

            // detectTime here is a full local date-time with the fraction of a second cut off at
            // '.', so a value ending in 07:05:09.123 ends in 07:05:09. The online branch sends
            // only HH:mm:ss.
            if (saveStat(
                    ServiceStatus(
                        driverId = activity.driverInfo().id.toString(),
                        status = "14",
                        serviceId = activity.openedDirection ?: value.serviceType,
                        passengerId = null,
                        detectTime = LocalDateTime.now()
                            .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).toString()
                            .split(".")[0],
                        dateTime = "${value.serviceId}",
                        serviceType = "School"
                    ), activity.driverInfo().token, activity.applicationContext
                )
            ) {
                binding.finishButton.text =
                    "سرویس به اتمام رسید."
                // The location is saved only after saveStat returns true.
                saveLocation(
                    location,
                    activity.driverInfo().token,
                    activity.applicationContext
                )
                activity.reloadService(value)
            } else {
                // A failed save leaves the service unreloaded and lets the driver press finish
                // again.
                binding.finishButton.isEnabled = true
                binding.finishButton.text =
                    "خطا در اتمام سرویس. دوباره تلاش کنید..."

            }
        }
    } else {
        // This branch goes through activity.binding rather than the binding parameter.
        activity.binding!!.finishButton.isEnabled = true
        activity.binding!!.finishButton.text =
            "خطا در اتمام سرویس. دوباره تلاش کنید..."
        Toast.makeText(
            activity.applicationContext,
            "موقعیت مکانی دریافت نشد. دوباره تلاش کنید.",
            Toast.LENGTH_LONG
        ).show()
    }

}
