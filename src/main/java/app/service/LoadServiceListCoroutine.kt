package app.service

import app.onboarding.AppStore
import ir.velbezo.app.ui.SchoolServicePerformActivity
import kotlinx.coroutines.flow.toList

suspend fun loadServiceListCoroutine(activity: SchoolServicePerformActivity) {
    // toList suspends until the DAO flow completes; a flow that never ends never assigns
    // cachedItems.
    AppStore.cachedItems = activity.storage
        .createFlowDao()
        .toList()
        .toMutableList()
}
