package app.storage

/**
 * The states of the unread messages' count request (LoadMessagesJob: FetchWithRetryCoroutine's chain),
 * which UiEventCollector kind 8 hands to the main screen's badge.
 */
sealed class MessageEvent

/** The count of the driver's unread messages (messages/new-count's answer, StatusCodeCollector's StatusCodeHolder): SetMessageCountJob shows it. */
class MessageCountEvent(@JvmField val count: Int) : MessageEvent()

/** No count to show while the request runs: ResetMessageCountJob hides the badge (as for an ErrorResultHolder). */
object MessageCountReset : MessageEvent()
