package app.storage

import remote.dto.models.ErrorResultModel
import remote.dto.models.MessagesListResult

/**
 * The states of the messages list's request (CounterViewModel.loadByMessageIdFlow: LoadByUrlFlow's
 * chain), which UiEventCollector kind 1 hands to the messages adapter.
 */
sealed class MessagesResult {
    /** The driver's messages (FetchMessagesFlow's 200 answer). */
    class Success(@JvmField val result: MessagesListResult) : MessagesSuccess(result)

    /** A failed request: the answer's error (FetchMessagesFlow) or the thrown one (MessagesErrorFlow). */
    class Error(@JvmField val error: ErrorResultModel) : MessagesResult()
}

/** The list's success state under the name MessagesLoadedContinuation reads it by (data = result). */
open class MessagesSuccess(@JvmField val data: MessagesListResult) : MessagesResult()

/** The list's success state under the name FetchMessagesFlow gives it. */
typealias MessagesListState = MessagesResult.Success

/** The list's error state under the name FetchMessagesFlow and the error mappers give it. */
typealias MessagesResultHolder = MessagesResult.Error

/** A 404 for the messages list (FetchMessagesFlow). */
object NotFoundState : MessagesResult()
