/*
 * Finishes an organization service by getting the device location and reporting a driver status
 * for the given org. If AppStore.defaultState is true, the status and location go through the
 * activity's sender, and its callbacks update the finish button. Otherwise the status is saved
 * through viewModel, and the location is saved only if that succeeds. Success ends in
 * activity.finishOrgService, and any failure, including a missing location, re-enables the button
 * with a retry message.
 */
package app.service

import android.widget.Toast
import app.onboarding.AppStore
import app.tokensync.saveLocation
import app.tokensync.saveStat
import app.tokensync.viewModel
import ir.velbezo.app.ui.OrgServicePerformActivity
import remote.dto.models.DriverStatusModel
import remote.dto.models.OrgInfo
import ui.binding.LoadingScreenBinding
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Call this from a coroutine; binding is the screen whose finish button shows progress, and
 * testeOrg supplies the status type and org id.
 */
suspend fun performOrgService(
        activity: OrgServicePerformActivity,
        testeOrg: OrgInfo,
        binding: LoadingScreenBinding
    ) {
        // A null location skips both reporting paths and goes to the run block at the end.
        val location = activity.getLocation(activity.applicationContext)
        location?.let { l ->

            if (AppStore.defaultState.value == true) {

                // Here dateTime holds only the time of day, for example 14:05:09, while the other
                // path sends a full date-time.
                activity.sender.sendLocation(
                    location = l,
                    model = DriverStatusModel(
                        driverId = activity.getDriver().userId.toString(),
                        isAlive = 14.toString(),
                        statusType = testeOrg.type,
                        licensePlate = null,
                        dateTime = LocalTime.now()
                            .format(DateTimeFormatter.ofPattern("HH:mm:ss"))
                            .toString()
                            ,
                        orgID = testeOrg.id.toString(),
                        orgName = "Organization",
                    ),
                    onLoading = {
                        binding.finishButton.text = "لطفا کمی صبر کنید..."
                    },
                    onSuccess = {
                        binding.finishButton.text = "سرویس به اتمام رسید."

                        activity.finishOrgService(testeOrg)

                    },
                    onError = {
                        binding.finishButton.isEnabled = true
                        binding.finishButton.text =
                            "خطا در اتمام سرویس. دوباره تلاش کنید..."
                    }
                )

            }else {

                binding.finishButton.text = "لطفا کمی صبر کنید..."

                // Builds the same record as the sender path, but dateTime is an ISO local
                // date-time cut at the first dot, which drops any fractional seconds.
                val statusModel = DriverStatusModel(
                    driverId = activity.getDriver().userId.toString(),
                    isAlive = "14",
                    statusType = testeOrg.type,
                    licensePlate = null,
                    dateTime = LocalDateTime.now()
                        .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).toString().split(".")[0],
                    orgID = testeOrg.id.toString(),
                    orgName = "Organization",
                )

                // saveStat returns a Boolean, and the service is finished without checking the
                // result of saveLocation.
                val sent = viewModel.saveStat(statusModel, activity.getDriver().token, activity.applicationContext)
                    if (sent) {
                        binding.finishButton.text = "سرویس به اتمام رسید."
                        saveLocation(l, activity.getDriver().token, activity.applicationContext)
                        activity.finishOrgService(testeOrg)
                    } else {
                        binding.finishButton.isEnabled = true
                        binding.finishButton.text =
                            "خطا در اتمام سرویس. دوباره تلاش کنید..."
                    }}

        } ?: run {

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
