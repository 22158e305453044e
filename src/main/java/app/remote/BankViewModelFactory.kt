/*
 * Supplies ListViewModel to ViewModelProvider, building it from the given repository at most once
 * per cache entry.
 */
package app.remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.ClientConfig
import app.auth.ListRepository

class BankViewModelFactory(
    private val bankRepository: ListRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ListViewModel or any supertype of it, such as ViewModel itself.
        if (modelClass.isAssignableFrom(ListViewModel::class.java)) {
            // The cache is in the companion, so every factory instance returns the same
            // ListViewModel, and a later repository is ignored once the entry exists.
            return viewModelCache.getOrPut("bankViewModel") {
                ListViewModel(bankRepository)
            } as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

    companion object {
        private val viewModelCache = HashMap<String, ViewModel>()
    }
}
