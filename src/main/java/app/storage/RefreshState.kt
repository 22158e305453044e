package app.storage

/** The stored locations' upload has started (ConfigRefreshTask, sent before the request; UiEventCollector kind 0 reads it). */
object RefreshState
