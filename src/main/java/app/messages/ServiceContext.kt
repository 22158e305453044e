package app.messages

/**
 * The messages adapter under the name its loaders and presenters give it (ServiceDataLoader,
 * SchoolHeaderLoader, StatusSnackbarPresenter).
 */
typealias ServiceContext = MessagesAdapter
