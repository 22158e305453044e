package app.remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.DialogButtonListener
import java.util.HashMap

/**
 * Creates [SettingsViewModel] instances with a [ServiceRepository] dependency.
 * Caches a single [SettingsViewModel] under the key "serviceDetailsViewModel".
 *
 * @param repository the [ServiceRepository] to inject into the ViewModel
 */
class ServiceDetailsViewModelFactory2(private val repository: DialogButtonListener) : ViewModelProvider.Factory {
    companion object {
        /**
         * This cache belongs to the companion, so every factory instance shares it and the first
         * repository passed in is the one used.
         */
        private val viewModelCache = HashMap<String, ViewModel>()
    }

    /**
     * Creates the [SettingsViewModel] for the "serviceDetailsViewModel" key if not
     * already cached; throws [IllegalArgumentException] when [modelClass] cannot hold a [SettingsViewModel].
     *
     * @param modelClass the ViewModel class to instantiate
     * @return the cached or newly created [SettingsViewModel]
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts SettingsViewModel or any supertype such as ViewModel, which
        // keeps the unchecked cast valid.
        return if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            if (!viewModelCache.containsKey("serviceDetailsViewModel")) {
                // Built only on the first request; later factories with other repositories still
                // get this instance.
                viewModelCache["serviceDetailsViewModel"] = SettingsViewModel(repository)
            }
            viewModelCache["serviceDetailsViewModel"] as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
