package app.storage

/** A 200 answer whose body is a number (StatusCodeCollector): the unread messages' count, which the badge shows. */
typealias StatusCodeHolder = MessageCountEvent
