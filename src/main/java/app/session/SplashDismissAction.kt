/*
 * Waits 3 s, then logs out only if a context was given.
 */
package app.session

import android.content.Context
import kotlinx.coroutines.delay

suspend fun splashDismissAction(context: Context?, sessionManager: SessionManager) {
    delay(3000L)
    context?.let { sessionManager.logout(it) }
}
