package app.ui.flow

import app.messages.MessagesAdapter
import app.session.SessionManager
import app.storage.SuccessState
import com.google.android.material.snackbar.Snackbar
import remote.dto.models.ErrorResultModel
import states.StorageFailed

/*
 * ScreenStateCollector kind 1's steps on the messages screen (MessagesAdapter.fragment), run on the main thread in
 * the fragment's lifecycle scope.
 */

/** StorageLoaded: the change is in, so the messages list loads afresh. */
internal fun loadMessages(adapter: MessagesAdapter) = adapter.fragment.loadMessages()

/**
 * StorageFailed: "invalidToken" or a 401 goes to the login check, a server error and any other failure show their
 * snackbar, an error model its message. Nothing shows once the fragment has no view.
 */
internal fun showMessageError(adapter: MessagesAdapter, state: StorageFailed) {
    val fragment = adapter.fragment
    val root = fragment.view ?: return
    val error = state.error
    when {
        error == "invalidToken" || (error is ErrorResultModel && error.statusCode == 401) ->
            fragment.errorHandler.checkLoginAndRedirect(fragment.requireContext().applicationContext)
        error == "internalServerError" -> SessionManager.showServerErrorSnackbar(root)
        error is ErrorResultModel && !error.message.isNullOrEmpty() ->
            Snackbar.make(root, error.message, Snackbar.LENGTH_LONG).show()
        else -> SessionManager.showNetworkErrorSnackbar(root)
    }
}

/** SuccessState: the server's answer; a message it carries shows on a snackbar, and the list loads afresh. */
internal fun showLoadingResult(adapter: MessagesAdapter, state: SuccessState) {
    val message = state.model?.message
    val root = adapter.fragment.view
    if (root != null && !message.isNullOrEmpty()) Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
    loadMessages(adapter)
}
