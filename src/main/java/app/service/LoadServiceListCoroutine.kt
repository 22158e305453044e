package app.service

import app.datastore.dataStore
import app.onboarding.AppStore
import app.storage.StoreFlow
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.flow.first
import remote.dto.models.StudentModel

suspend fun loadServiceListCoroutine(activity: SchoolServicePerformActivity) {
    // The stored students as they are now: the store's current snapshot (a read error counts as
    // empty, as in createFlowDao), since the DAO flow never completes.
    val repository = activity.storeRepository
    val stored = StoreFlow.catchReadErrors(repository.context.dataStore.data).first()[repository.studentListKey] as String?
    AppStore.cachedItems = stored?.let { repository.getSettings().fromJson(it, Array<StudentModel>::class.java) }
        .orEmpty()
        .toMutableList()
}

/** The screen opening on its running service (onCreate): the students still to serve come back from the store, then it shows them. */
suspend fun restoreServiceList(activity: SchoolServicePerformActivity) {
    loadServiceListCoroutine(activity)
    activity.renderServiceState(activity.serviceInfo())
}
