package app.deeplink

import android.net.Uri
import android.view.InputEvent

/** Handles the app's deep links: opens a link, hands on the input event that opened it, resolves the current one. */
interface LinkHandler {
    suspend fun openUri(uri: Uri)

    suspend fun dispatchInputEvent(moduleId: Uri, inputEvent: InputEvent)

    suspend fun resolveLink(): LinkState
}
