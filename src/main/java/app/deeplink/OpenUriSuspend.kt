package app.deeplink

import android.net.Uri

/**
 * Suspending forwarder that passes the uri unchanged to linkHandler.openUri().
 */
suspend fun LinkOwner.openUriSuspend(uri: Uri) = this.linkHandler.openUri(uri)
