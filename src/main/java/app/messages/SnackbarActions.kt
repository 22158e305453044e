package app.messages

/**
 * The snackbars' action listener (the app's merged click listener of snackbar actions, by kind) under
 * the names the messages screens give it (ResponseErrorSnackbar, StatusSnackbarPresenter, ...).
 */
typealias SnackbarCallback = app.service.PhotoDocsClickListener

/** The same listener under its other name. */
typealias SnackbarActionListener = app.service.PhotoDocsClickListener
