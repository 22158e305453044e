/*
 * Hands out one shared ServiceTimerViewModel built from the first ClientConfig it is given and
 * kept in a companion map. Every later create call, from any factory object, returns that same
 * instance.
 */
package app.remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.ClientConfig
import java.util.HashMap

class ServicePerformViewModelFactory(private val repository: ClientConfig) : ViewModelProvider.Factory {
    companion object {
        private val viewModels = HashMap<String, ViewModel?>()
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ServiceTimerViewModel or any of its supertypes, such as
        // ViewModel itself; other classes throw.
        if (modelClass.isAssignableFrom(ServiceTimerViewModel::class.java)) {
            if (viewModels.containsKey("servicePerformViewModel")) {
                return viewModels["servicePerformViewModel"] as T
            } else {
                viewModels["servicePerformViewModel"] = ServiceTimerViewModel(repository)
                return viewModels["servicePerformViewModel"] as T
            }
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
