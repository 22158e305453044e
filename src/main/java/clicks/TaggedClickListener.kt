package clicks

/** ClickHideListener (the snackbars' action) under the name the organisation screen's snackbars build it by (TaggedDelegate). */
typealias TaggedClickListener = app.messages.ClickHideListener
