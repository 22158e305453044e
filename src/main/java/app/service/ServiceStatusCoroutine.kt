/*
 * Handles each state emitted by the service request flow. A loaded state prepares the stat file
 * and then puts the loaded model into tokenState, unless a temp stat file already exists. Any
 * other state recomputes serviceStatus on the model already held in tokenState. That status comes
 * from the last driver status code in AppStore.stateThree and the current time. The result is then
 * applied to the screen.
 */
package app.service

import app.onboarding.AppStore
import app.storage.ServicePerformLoaded
import app.storage.ServicePerformState
import util.FileUtils
import ir.velbezo.app.ui.SchoolServicePerformActivity
import java.time.LocalTime
import remote.dto.models.DriverStatusModel
import remote.dto.models.SchoolServicePerformModel

suspend fun serviceStatusCoroutine(activity: SchoolServicePerformActivity, newState: Any?) {
    when (newState) {
        is ServicePerformLoaded -> {
            activity.prepareStatFile()
            // If the temp stat file exists, the function returns early: tokenState is not updated
            // and applyServiceState is skipped.
            if (activity.getLocationHelper().exists(activity.filesDir.absolutePath, "/Velora/Driver/statTemp/statTemp.txt")) return
            activity.servicePerformViewModel.tokenState.emit(newState.data as SchoolServicePerformModel)
        }
        else -> {
            // Only a DriverStatusModel yields a code. Any other value gives null, which falls
            // through to the pickup-time branch.
            val state = AppStore.stateThree.value
            val istageCode = when(state){
                is DriverStatusModel -> state.statusCode
                else -> null
            }
            // Code "14" sets status 5 whatever the time is.
            if(istageCode == "14"){
                when (val temStat = activity.servicePerformViewModel.tokenState.value){
                    is SchoolServicePerformModel -> temStat.apply { this.serviceStatus = 5 }
                    else -> null
                }
            } else if (istageCode in listOf("13", "20", "21", "2","3","4")) {
                // The HH:mm delivery time is parsed from its first two fields. For example, with
                // 07:30 and the time now 07:45 the status becomes 3. If it is not yet that time,
                // or there is no delivery time, the status becomes 4.
                when (val temStat = activity.servicePerformViewModel.tokenState.value) {
                    is SchoolServicePerformModel -> temStat.apply {
                        val timestring = this.deliveryTime
                        val targetTime = if (this!!.deliveryTime != null) {
                            LocalTime.of(
                                timestring!!.split(":")[0].toInt(),
                                timestring.split(":")[1].toInt()
                            )
                        } else null

                        if (targetTime != null && LocalTime.now().isAfter(targetTime)) {
                            this.serviceStatus = 3
                        } else this.serviceStatus = 4
                    }

                    else -> null
                }
            }else{
                // Every other code, including null, compares against the pickup time in the same
                // way: after it gives 1, otherwise 2.
                when (val temStat = activity.servicePerformViewModel.tokenState.value){
                    is SchoolServicePerformModel -> temStat.apply {
                        val timestring = this.pickupTime
                        val targetTime = if (this!!.pickupTime != null) {
                            LocalTime.of(
                                timestring!!.split(":")[0].toInt(),
                                timestring.split(":")[1].toInt()
                            )
                        } else null

                        if (targetTime != null && LocalTime.now().isAfter(targetTime)) {
                            this.serviceStatus = 1
                        } else this.serviceStatus = 2
                    }

                    else -> null
                }
            }
        } }
        // The model is changed in place inside tokenState without a new emit, so this call is what
        // shows the change.
        activity.applyServiceState(activity.getServiceState())
    }
