package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.remote.fetchServicesWithToken
import app.remote.StateEmitContinuation
import ir.velbezo.app.ui.fragments.ServicesListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The services list's reload (ServicesListFragment.updateLocationWork): on a first load RefreshEvent (the loading
 * state), then the list's answer for the driver's [token] into the list's state, off the main thread.
 */
fun ServicesListFragment.reloadServices(token: String): Job =
    lifecycleScope.launch(Dispatchers.IO) {
        if (firstLoad) {
            StateEmitContinuation(mainViewModel)()
        }
        fetchServicesWithToken(token, mainViewModel.session, mainViewModel.state)
    }

/**
 * The services list's minute tick (ServicesPollingJob) while the list is in front. A perform screen opened over it pauses it: a
 * reload's first, empty state would otherwise drop the running service's timer flag (ServicesListCollector).
 */
fun ServicesListFragment.startServicesPolling(): Job =
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { servicesPollingJob(this) }
    }

/** The services list's states (ServicesListLoader into ServicesListCollector) for the lifetime of the list's view. */
fun ServicesListFragment.startServicesList(): Job =
    viewLifecycleOwner.lifecycleScope.launch { servicesListLoader(this) }
