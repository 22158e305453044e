/*
 * Supplies FlagViewModel to ViewModelProvider, building it from the given session holder at most
 * once per cache entry.
 */
package app.remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.SessionHolder

class UploadDocumentsViewModelFactory(
    private val documentRepository: SessionHolder,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FlagViewModel::class.java)) {
            // The cache is in the companion, so every factory instance shares one FlagViewModel,
            // and later holders are ignored once it exists.
            return viewModelCache.getOrPut("uploadDocumentsViewModel") {
                FlagViewModel(documentRepository)
            } as T
        }
        // Any other requested class fails here instead of yielding a default.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

    companion object {
        private val viewModelCache = HashMap<String, ViewModel>()
    }
}
