/*
 * Reports status 20 for one student of a school service. It fetches the driver's location and
 * sends it with a ServiceStatus through the activity's sender. Of the three callbacks passed, the
 * first and third hide the shimmer and re-enable the status button, and the second reloads the
 * service. When no location is found, it shows a toast and restores the shimmer and button itself,
 * so the button can be pressed again.
 */
package app.service

import android.widget.Button
import android.widget.Toast
import com.facebook.shimmer.ShimmerFrameLayout
import ir.velbezo.app.ui.SchoolServicePerformActivity
import remote.dto.models.SchoolServicePerformModel as SchoolService
import models.ServiceStatus
import remote.dto.models.StudentModel as Student
import java.time.LocalTime
import java.time.format.DateTimeFormatter

suspend fun intent(activity: SchoolServicePerformActivity, value: SchoolService, magnitude: Student) {

    val location = activity.fetchLocation(activity.applicationContext)
    if (location != null) {
        // serviceId falls back to the service type when no direction is opened. dateTime carries
        // the service id. detectTime is HH:mm:ss, for example 07:05:09.
        activity.driverLocationStatusSender
            .send(
                driverLocation = location,
                status = ServiceStatus(
                    driverId = activity.driverInfo().id.toString(),
                    status = "20",
                    serviceId = activity.openedDirection ?: value.serviceType,
                    passengerId = magnitude.studentId.toString(),
                    detectTime = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))
                        .toString(),
                    dateTime = "${value.serviceId}",
                    serviceType = "School"
                ),
                {
                    activity.hideShimmer(activity.binding!!.shimmerLayout as ShimmerFrameLayout)
                    (activity.binding!!.statusButton as Button).isEnabled = true
                },
                { activity.reloadService(value) },
                {
                    activity.hideShimmer(activity.binding!!.shimmerLayout as ShimmerFrameLayout)
                    (activity.binding!!.statusButton as Button).isEnabled = true
                }
            )
    } else {
        // The message is shown for a long toast duration. The shimmer and button are reset below,
        // after this branch.
        Toast.makeText(
            activity.applicationContext,
            "موقعیت مکانی دریافت نشد. دوباره تلاش کنید.",
            Toast.LENGTH_LONG
        ).show()
    }
    // A null location hides the shimmer and re-enables the
    // button.
    if (location == null) {
        activity.hideShimmer(activity.binding!!.shimmerLayout as ShimmerFrameLayout)
        (activity.binding!!.statusButton as Button).isEnabled = true
    }

}
