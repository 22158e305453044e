/*
 * Passes each main view-model state to a new ServicesListCollector; collectLatest cancels
 * unfinished handling when a newer state arrives.
 */
package app.ui.handlers

import ir.velbezo.app.ui.fragments.ServicesListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ServicesListFragment.servicesListLoader(scope: CoroutineScope) {
    val mainViewModel = getMainViewModel()
    mainViewModel.state.collectLatest { ServicesListCollector(this, scope)(it) }
}
