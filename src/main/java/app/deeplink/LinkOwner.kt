package app.deeplink

/** Holds the handler that the deep-link forwarders (openUriSuspend, resolveLinkSuspend, ...) call. */
interface LinkOwner {
    val linkHandler: LinkHandler
}
