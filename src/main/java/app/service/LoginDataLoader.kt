/*
 * Submits the login credentials through SubmitCoroutine and hands each emitted result to a
 * LoginResultContinuation bound to the login activity. run suspends until that flow completes.
 */
package app.service

import app.remote.SubmitCoroutine
import ir.velbezo.app.ui.LoginActivity
import kotlinx.coroutines.flow.collect
import remote.dto.models.LoginCheckBody

class LoginDataLoader(
    private val activity: LoginActivity,
    private val credentials: LoginCheckBody
) {
    suspend fun run() {
        app.remote.SubmitCoroutine(credentials)
            .collect(LoginResultContinuation(activity))
    }
}
