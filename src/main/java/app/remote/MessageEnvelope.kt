package app.remote

/** The messages' view model under the name the unread count's load (LoadMessagesJob) gives it. */
typealias MessageEnvelope = CounterViewModel
