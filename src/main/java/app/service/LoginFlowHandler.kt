/*
 * Fetches app details for a login request and passes the single result, with the entered username,
 * to SaveAppDetailsCoroutine. The view model is taken from the activity on each call.
 */
package app.service

import ir.velbezo.app.ui.LoginActivity
import kotlinx.coroutines.flow.flow
import remote.dto.models.AppDetailsBody

class LoginFlowHandler(
    private val activity: LoginActivity,
    private val request: AppDetailsBody,
    private val username: String
) {

    suspend fun execute() {
        val repository = activity.loginViewModel()
        flow { emit(repository.inquiryWithDetails(request)) }.collect(
            SaveAppDetailsCoroutine(
                activity,
                username
            )
        )
    }
}
