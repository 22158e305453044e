/*
 * Hands out one shared StatusViewModel. The first create call builds it from this factory's
 * repository and stores it in a companion map. Later calls return that stored instance, even from
 * other factory objects, so a repository passed later is never used.
 */
package app.remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.ServiceEventRepository
import java.util.HashMap

class ServiceEventViewModelFactory(private val repository: ServiceEventRepository) :
    ViewModelProvider.Factory {
    companion object {
        private val viewModels = HashMap<String, ViewModel?>()
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(StatusViewModel::class.java)) {
            if (viewModels.containsKey("serviceEventViewModel")) {
                return viewModels["serviceEventViewModel"] as T
            } else {
                viewModels["serviceEventViewModel"] = StatusViewModel(repository)
                return viewModels["serviceEventViewModel"] as T
            }
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
