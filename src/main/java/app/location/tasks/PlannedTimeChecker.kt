/*
 * Runs for each load result of a school service. A loaded model is emitted into the worker's
 * servicePerformState. Otherwise, the model already held there gets a timeStatus based on the
 * driver status in AppStore and the current clock. The status is written onto that model in place,
 * without a new emit.
 */
package app.location.tasks

import app.onboarding.AppStore
import app.storage.ServicePerformState as LoadState
import app.storage.ServicePerformLoaded as Loaded
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import remote.dto.models.DriverStatusModel as DriverStatus
import remote.dto.models.SchoolServicePerformModel

/**
 * Publishes a loaded [SchoolServicePerformModel] to the worker, or otherwise updates the time
 * status of the current one:
 *
 * - `5` — driver status code "14"
 * - `3` / `4` — status codes "2", "3", "4", "13", "20", "21": after / not after the end time
 * - `1` / `2` — any other status: after / not after the start time
 *
 * Times are "HH:mm" strings.
 */
class PlannedTimeChecker(
    private val worker: GetLocationWorker,
    private val config: SchoolServicePerformModel,
) {
    suspend fun invokeSuspend(state: LoadState) {
        if (state is Loaded) {
            // Only this branch emits; every other branch only edits whatever model the state
            // already holds.
            worker.servicePerformState.emit(state.data as SchoolServicePerformModel)
        } else {
            // A null driver status or any code not listed falls through the when to the start-time
            // check.
            val normalState =
                (AppStore.stateThree.value as DriverStatus?)?.code
            when (normalState) {
                "14" -> {
                    // With no current model there is nothing to mark, so the method returns.
                    val schoolServicePerformModel =
                        worker.servicePerformState.value as SchoolServicePerformModel? ?: return
                    schoolServicePerformModel.timeStatus = 5
                    return
                }
                "13", "20", "21", "2", "3", "4" -> {
                    val config = config
                    // An "HH:mm" end time such as "17:30" becomes 17:30. A value without a colon,
                    // with non-digit parts, or with an out-of-range hour throws instead.
                    val localTime =
                        java.time.LocalTime.of(
                            config.endTime
                                .split(":")
                                .get(0)
                                .toInt(),
                            config.endTime
                                .split(":")
                                .get(1)
                                .toInt(),
                        )
                    // isAfter is strict: at exactly 17:30 the status is 4, and from any moment
                    // after that it is 3.
                    if (localTime != null && java.time.LocalTime
                            .now()
                            .isAfter(localTime)
                    ) {
                        val schoolServicePerformModel =
                            worker.servicePerformState.value as SchoolServicePerformModel? ?: return
                        schoolServicePerformModel.timeStatus = 3
                        return
                    } else {
                        val schoolServicePerformModel =
                            worker.servicePerformState.value as SchoolServicePerformModel? ?: return
                        schoolServicePerformModel.timeStatus = 4
                        return
                    }
                }
            }
            val config = config
            // With startTime "07:00", a clock of 06:45 gives status 2, and a clock of 07:10 gives
            // 1.
            val localTime =
                java.time.LocalTime.of(
                    config.startTime
                        .split(":")
                        .get(0)
                        .toInt(),
                    config.startTime
                        .split(":")
                        .get(1)
                        .toInt(),
                )
            // Here a missing model is skipped through the safe call instead of returning, with the
            // same effect.
            val schoolServicePerformModel =
                worker.servicePerformState.value as SchoolServicePerformModel?
            if (localTime != null && java.time.LocalTime
                    .now()
                    .isAfter(localTime)
            ) {
                schoolServicePerformModel?.timeStatus = 1
            } else {
                schoolServicePerformModel?.timeStatus = 2
            }
        }
    }
}
