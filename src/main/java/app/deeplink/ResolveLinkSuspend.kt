package app.deeplink

/**
 * Suspending forwarder to linkHandler.resolveLink() that adds no logic of its own.
 */
suspend fun LinkOwner.resolveLinkSuspend(): LinkState = linkHandler.resolveLink()
