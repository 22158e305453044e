/*
 * Hands out one shared HeaderViewModel built from the given UserSession, and throws for any other
 * requested class. The model is kept in a companion-level map, so every factory instance returns
 * the same object once it exists.
 */
package app.remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.UserSession

class CachedViewModelFactory(private val repository: UserSession) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HeaderViewModel::class.java)) {
            // The cache is static, so the first factory's repository is the one the cached model
            // keeps, and repositories passed to later factories are ignored.
            return if (viewModels.containsKey("mainViewModel")) {
                // Return cached ViewModel
                @Suppress("UNCHECKED_CAST")
                 viewModels["mainViewModel"] as T
            } else {
                // Create a new ViewModel and cache it
                @Suppress("UNCHECKED_CAST")
                viewModels["mainViewModel"] = HeaderViewModel(repository)
                 viewModels["mainViewModel"] as T
            }
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

    companion object {
        // Cache to store ViewModel instances
        private val viewModels = HashMap<String, ViewModel>()
    }
}
