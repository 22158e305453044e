/*
 * Applies one value from the organization service flow to the activity. Anything other than a
 * RequestSuccess recomputes the current service's button state from the last sent status and the
 * service's start or end time, then re-renders. A RequestSuccess marks the service loaded. Unless
 * a temporary stat file already exists, it then emits its data as the current service and
 * re-renders.
 */
package app.service

import ir.velbezo.app.ui.OrgServicePerformActivity
import remote.dto.models.OrgInfo as OrgService
import app.storage.ServicePerformLoaded as RequestSuccess
import state.AppState
import storage.fileExists
import java.time.LocalTime

suspend fun toJsonElement(activity: OrgServicePerformActivity, value: Any?) {

        if (value !is RequestSuccess) {
                val orgServiceButtonEnable = activity.servicePerformViewModel.currentService.value
                // Button state follows the last sent status and the service start/end times
                when (AppState.lastStatus.value?.status) {
                        "2", "3", "4", "13", "20", "21" -> {
                                // endTime is read as "HH:mm" by splitting on ':', so "14:30" gives
                                // 14:30; a part that is not a number throws.
                                val time = if (orgServiceButtonEnable?.endTime != null) {
                                        LocalTime.of(
                                            orgServiceButtonEnable.endTime!!.split(":")[0]
                                                .toInt(),
                                            orgServiceButtonEnable.endTime!!.split(":")[1]
                                                .toInt()
                                        )
                                } else {
                                        null
                                }
                                // State 3 once the clock is past the end time, so 15:00 against
                                // 14:30 gives 3; with no end time, or before it, the state is 4.
                                if (time != null && LocalTime.now().isAfter(time)) {
                                        activity.servicePerformViewModel.currentService.value?.state = 3
                                } else {
                                        activity.servicePerformViewModel.currentService.value?.state = 4
                                }
                        }

                        "14" -> {
                                // Status 14 gives state 5 whatever the time.
                                activity.servicePerformViewModel.currentService.value?.state = 5
                        }

                        else -> {
                                // Any other status, including no last status at all, falls back to
                                // the start time, parsed the same way.
                                val time2 = if (orgServiceButtonEnable?.startTime != null) {
                                        LocalTime.of(
                                            orgServiceButtonEnable.startTime!!.split(":")[0]
                                                .toInt(),
                                            orgServiceButtonEnable.startTime!!.split(":")[1]
                                                .toInt()
                                        )
                                } else {
                                        null
                                }
                                // State 1 once the clock is past the start time, otherwise state
                                // 2.
                                if (time2 != null && LocalTime.now().isAfter(time2)) {
                                        activity.servicePerformViewModel.currentService.value?.state = 1
                                } else {
                                        activity.servicePerformViewModel.currentService.value?.state = 2
                                }
                        }
                }
                activity.renderOrg(activity.orgModel)
                return
        }
        activity.onServiceLoaded()
        // When the file exists, the loaded data is not emitted and nothing is re-rendered, though
        // onServiceLoaded has already run.
        if (fileExists(activity.filesDir.absolutePath, "/SCab/Driver/statTemp/statTemp.txt")) {
                return
        }
        // data is cast to OrgService, so any other type throws here.
        activity.servicePerformViewModel.currentService.emit(value.data as OrgService)
        activity.renderOrg(activity.orgModel)

}
