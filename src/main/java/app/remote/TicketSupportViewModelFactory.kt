package app.remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.ApiService
import java.util.HashMap

/**
 * Creates [MainViewModel] instances with a [ApiService] dependency.
 * Caches a single [MainViewModel] under the key "ticketSupportViewModel".
 *
 * @param repository the [ApiService] to inject into the ViewModel
 */
class TicketSupportViewModelFactory(private val repository: ApiService) : ViewModelProvider.Factory {
    companion object {
        /**
         * The companion cache is shared by every factory instance, so the first repository given
         * wins and later factories return that same MainViewModel.
         */
        private val viewModelCache = HashMap<String, ViewModel>()
    }

    /**
     * Creates the [MainViewModel] for the "ticketSupportViewModel" key if not already
     * cached; throws [IllegalArgumentException] when [modelClass] cannot hold a [MainViewModel].
     *
     * @param modelClass the ViewModel class to instantiate
     * @return the cached or newly created [MainViewModel]
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel, which is what makes the
        // unchecked cast below valid.
        return if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            if (!viewModelCache.containsKey("ticketSupportViewModel")) {
                // Created only once; later calls ignore this factory's repository.
                viewModelCache["ticketSupportViewModel"] = MainViewModel(repository)
            }
            viewModelCache["ticketSupportViewModel"] as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
