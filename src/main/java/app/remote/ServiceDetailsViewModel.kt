package app.remote

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.auth.LoginService
import app.storage.CancelledState
import app.storage.RegionsEmptyState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import remote.dto.models.DriverModel

class ServiceDetailsViewModel(
    val api: LoginService
) : ViewModel(), LifecycleObserver {

    /**
     * All four flows are typed Any; the two list flows start as empty mutable lists until the
     * first result arrives.
     */
    val detailsChannel = MutableStateFlow<Any>(emptyList<Any>().toMutableList())
    val loadingStateChannel = MutableStateFlow<Any>(CancelledState.INSTANCE)
    val servicesChannel = MutableStateFlow<Any>(emptyList<Any>().toMutableList())
    val eventChannel = MutableStateFlow<Any>(RegionsEmptyState)
    var serviceState: DriverModel? = null

    /**
     * Sets the loading state to CancelledState when collection starts. A failure is dropped, so
     * detailsChannel keeps its last value.
     */
    suspend fun loadDetails(serviceId: Int) {
        api.loadDetails(serviceId)
            .onStart { loadingStateChannel.value = CancelledState.INSTANCE }
            .catch { }
            .collect { data ->
                detailsChannel.value = data
            }
    }

    /**
     * Sets RegionsEmptyState before the request. On failure servicesChannel keeps its previous
     * list.
     */
    suspend fun loadServices() {
        api.loadServices()
            .onStart { eventChannel.value = RegionsEmptyState }
            .catch { }
            .collect { data ->
                servicesChannel.value = data
            }
    }
}
