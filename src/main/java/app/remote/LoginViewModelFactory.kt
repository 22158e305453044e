/*
 * Creates LoginViewModel for ViewModelProvider and keeps one instance in a companion-level map, so
 * every factory returns the same object, built with the first caller's repository and context.
 */
package app.remote

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.LoginDataSource

class LoginViewModelFactory constructor(
    private val repository: LoginDataSource,
    private val context: Context

) : ViewModelProvider.Factory {

    companion object {
        // Shared across factory instances so the same LoginViewModel is reused
        private val viewModelCache = HashMap<String?, ViewModel>()
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for LoginViewModel or any supertype of it, so requesting ViewModel also returns the
        // cached instance.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            if (!viewModelCache.containsKey("loginViewModel"))
                viewModelCache["loginViewModel"] = LoginViewModel(repository, context)

            @Suppress("UNCHECKED_CAST")
            return viewModelCache["loginViewModel"] as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
