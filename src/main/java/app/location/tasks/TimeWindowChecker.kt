/*
 * Reacts to each load result of organisation info. A loaded OrgInfo is emitted into the worker's
 * orgInfoState. Otherwise, the OrgInfo already held there has its timeStatus set in place from the
 * driver status in AppStore and the current clock, without a new emit.
 */
package app.location.tasks

import app.onboarding.AppStore
import app.storage.ServicePerformState as LoadState
import app.storage.ServicePerformLoaded as Loaded
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import java.time.LocalTime
import remote.dto.models.DriverStatusModel as DriverStatus
import remote.dto.models.OrgInfo

/**
 * Publishes loaded [OrgInfo] to the worker, or otherwise updates the time status of the current one:
 *
 * - `5` — driver status code "14"
 * - `3` / `4` — status codes "2", "3", "4", "13", "20", "21": after / not after [OrgInfo.endTime]
 * - `1` / `2` — any other status: after / not after [OrgInfo.startTime]
 *
 * Times are "HH:mm" strings.
 */
class TimeWindowChecker(
    private val worker: GetLocationWorker,
    private val config: OrgInfo,
) {
    suspend fun invokeSuspend(state: LoadState) {
        if (state is Loaded) {
            worker.orgInfoState.emit(state.data as OrgInfo)
        } else {
            val normalState = (AppStore.stateThree.value as DriverStatus?)?.code
            // The same one-element delimiter array serves every split below.
            val parts = arrayOf(":")
            // A null status or a code not listed leaves the when and is judged by the start time.
            when (normalState) {
                "14" -> {
                    // If no OrgInfo has been published yet, nothing is changed.
                    val organization = worker.orgInfoState.value as OrgInfo? ?: return
                    organization.timeStatus = 5
                    return
                }
                "13", "20", "21", "2", "3", "4" -> {
                    val config = config
                    // An endTime of "16:05" splits into 16 and 5. A missing colon, non-numeric
                    // text or an hour above 23 throws.
                    val localTime =
                        LocalTime.of(
                            config.endTime
                                .split(*parts)
                                .get(0)
                                .toInt(),
                            config.endTime
                                .split(*parts)
                                .get(1)
                                .toInt(),
                        )
                    // The comparison is strict, so the status moves from 4 to 3 only once the
                    // clock is past 16:05 exactly.
                    if (localTime != null && LocalTime.now().isAfter(localTime)) {
                        val organization = worker.orgInfoState.value as OrgInfo? ?: return
                        organization.timeStatus = 3
                        return
                    } else {
                        val organization =
                            worker.orgInfoState.value as OrgInfo? ?: return
                        organization.timeStatus = 4
                        return
                    }
                }
            }
            val config = config
            val localTime =
                LocalTime.of(
                    config.startTime
                        .split(*parts)
                        .get(0)
                        .toInt(),
                    config.startTime
                        .split(*parts)
                        .get(1)
                        .toInt(),
                )
            // A missing OrgInfo is passed over by the safe call. For example, with startTime
            // "06:30", a clock of 06:00 gives 2 and a clock of 07:00 gives 1.
            val organization = worker.orgInfoState.value as OrgInfo?
            if (localTime != null && LocalTime.now().isAfter(localTime)) {
                organization?.timeStatus = 1
            } else {
                organization?.timeStatus = 2
            }
        }
    }
}
