package app.location.tasks

import app.onboarding.AppStore
import app.onboarding.StoreProvider
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import kotlinx.coroutines.flow.FlowCollector
import app.storage.ListHolderB as ListHolder
import app.storage.ServiceStatus
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.datastore.dataStore
import app.storage.StoreRepository
import remote.dto.models.CurrentStudent
import ir.velbezo.app.utils.workers.servicePerformWorkers.frameStep
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Syncs the stored student list with each [ServiceStatus] the worker receives.
 *
 * - A [ListHolder] is forwarded to the worker's student flow and replaces the
 *   stored list.
 * - Any other status sets [status] on the student of the current listener,
 *   unless [status] is 0, 14 or 20 or the listener's student id equals the
 *   school model's id.
 *
 * In both cases the students whose status is 4, 9, 20 or 21 are left out of
 * the cached list, the listener is cleared and the list is saved.
 */
class SchoolListSyncer(
	private val worker: GetLocationWorker,
	private val status: Int
) : FlowCollector<ServiceStatus> {
	/** A status as the worker's students request answers it, in its frame ServiceStatusContinuation (handleServiceStatus). */
	override suspend fun emit(value: ServiceStatus) {
		handleServiceStatus(value)
	}

	/** The status handled in its frame, which re-enters here with itself (a null status, the frame's own). */
	suspend fun handleServiceStatus(value: ServiceStatus?): Unit = suspendCoroutineUninterceptedOrReturn { handle(value, it) }

	private fun handle(value: ServiceStatus?, completion: Continuation<Unit>): Any? {
		val resumed = completion is ServiceStatusContinuation && completion.label and Int.MIN_VALUE != 0
		val frame = if (resumed) completion as ServiceStatusContinuation else ServiceStatusContinuation(this, completion)
		if (resumed) frame.label -= Int.MIN_VALUE else { frame.owner = this; frame.source = value }
		return frameStep(frame, resumed, frame.result) { if (value != null) sync(value) }
	}

	@Suppress("UNCHECKED_CAST")
	private suspend fun sync(value: ServiceStatus) {
		val cachedStudentDataRepository = StoreProvider.store
		when (val response = value) {
			is ListHolder -> {
				worker.studentFlow.emit(response.items)
				cachedStudentDataRepository.fallbackItems = response.items as List<remote.dto.models.StudentModel>
			}

			else -> {
				if (status != 0 && status != 20) {
					val item = AppStore.dispatcher
					// With no listener, this check can pass, but the loop below then updates no
					// student.
					if ((item?.second?.studentId != worker.schoolModel?.schoolId)) {
						if (status != 14) {
							if (cachedStudentDataRepository.fallbackItems.isNotEmpty()) {
								cachedStudentDataRepository.fallbackItems.forEach { studentModel ->
									val record = AppStore.dispatcher
									record?.let {
										if (studentModel.studentId == it.second.studentId) {
											studentModel.lastStatus = status
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// This runs after both branches, so a ListHolder's items are filtered here too, while
		// fallbackItems keeps the unfiltered list. A picked-up student (3) stays until her drop, as the screen keeps her.
		cachedStudentDataRepository.cachedItems =
			cachedStudentDataRepository.fallbackItems.filter { studentModel ->
				studentModel.lastStatus !in listOf(4, 20, 21, 9)
			}.toList()
		// Cleared only after the status update above has read it; clearing it earlier would make
		// that update change nothing.
		AppStore.dispatcher = null
		worker.storeRepository.saveCurrentStudent(null)
		// The saved list is the filtered cache, not fallbackItems.
		worker.storeRepository.saveStudentList(cachedStudentDataRepository.cachedItems.toMutableList())
	}
}

/** The current student's store in the form the syncer calls it (StoreRepository's own takes its continuation): as JSON, null clears it to "null". */
@Suppress("UNCHECKED_CAST")
private suspend fun StoreRepository.saveCurrentStudent(student: CurrentStudent?) {
	context.dataStore.edit { it[currentStudentKey as Preferences.Key<String>] = getSettings().toJson(student) }
}
