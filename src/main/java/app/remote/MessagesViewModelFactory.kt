/*
 * Supplies CounterViewModel to ViewModelProvider, building it from the given session holder at
 * most once per cache entry.
 */
package app.remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.SessionHolder

class MessagesViewModelFactory(
    private val messageRepository: SessionHolder,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CounterViewModel::class.java)) {
            // The cache is in the companion, so every factory instance shares one
            // CounterViewModel, and later holders are ignored once it exists.
            return viewModelCache.getOrPut("messagesViewModel") {
                CounterViewModel(messageRepository)
            } as T
        }
        // Any other requested class fails here instead of yielding a default.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

    companion object {
        private val viewModelCache = HashMap<String, ViewModel>()
    }
}
