/*
 * Waits 3 s, then logs out with the view's context.
 */
package app.session

import android.view.View
import kotlinx.coroutines.delay

suspend fun viewDismissAction(view: View, sessionManager: SessionManager) {
    delay(3000L)
    sessionManager.logout(view.context)
}
