package app.deeplink

import android.net.Uri
import android.view.InputEvent

/**
 * Suspending forwarder that passes moduleId and the event unchanged to linkHandler.
 */
suspend fun LinkOwner.dispatchInputEventSuspend(
    moduleId: Uri,
    inputEvent: InputEvent
) = this.linkHandler.dispatchInputEvent(moduleId, inputEvent)
