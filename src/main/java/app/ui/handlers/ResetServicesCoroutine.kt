/*
 * When a refresh was requested, marks the list as a first load, reruns updateLocationWork and then
 * clears the request flag.
 */
package app.ui.handlers

import app.onboarding.StoreProvider
import ir.velbezo.app.ui.fragments.ServicesListFragment

suspend fun resetServices(
    fragment: ServicesListFragment
) {
    val refreshRequested = StoreProvider.refreshRequested

    if (refreshRequested.value as Boolean) {
        fragment.firstLoad = true
        fragment.updateLocationWork()
        refreshRequested.value = false
    }
}
