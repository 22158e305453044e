/*
 * Hands out ServiceDetailsViewModel instances and keeps the first one built in a map held by the
 * companion object. Every later create call returns that same object, built with the api given
 * first.
 */
package app.remote

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.LoginService

class ServiceDetailsViewModelFactory(
    val api: LoginService
) : ViewModelProvider.Factory {
    companion object {
        /**
         * Keyed by a fixed name; this class only ever adds to it.
         */
        val cache = hashMapOf<String, ViewModel>()
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(ServiceDetailsViewModel::class.java)) {
            if (cache.containsKey("serviceDetailsViewModel")) {
                return cache["serviceDetailsViewModel"] as T
            } else {
                cache["serviceDetailsViewModel"] = ServiceDetailsViewModel(api)
                return cache["serviceDetailsViewModel"] as T
            }
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
