package app.storage

/** The services list is loading (its pull-to-refresh indicator shows). */
object RefreshEvent : ServicesState()
