/*
 * Reports a failed new-ticket result on OnlineTicketSupportFragment: the loading view is hidden,
 * the error is read from the NetworkErrorEvent, and its message is shown in a long black snackbar
 * with white text on the nav host's view. TicketSupportResultHandler wraps the call so it can be
 * launched as a coroutine step; its invoke ignores the scope and continuation and returns without
 * suspending.
 */
package app.ui.handlers

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.storage.NetworkErrorEvent
import app.storage.TicketResponseHolder
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal fun ticketSupportResultHandler(fragment: OnlineTicketSupportFragment, result: TicketResponseHolder) {
    // Loading is hidden first, so it ends for every status code, even when the nav host has no
    // view and no snackbar appears.
    fragment.hideLoading()

    // Throws ClassCastException unless result is a NetworkErrorEvent.
    val errorModel = (result as NetworkErrorEvent).error
    val errorMessage = errorModel.message

    // A 404 and every other code end the same way: the message is shown in the same snackbar.
    if (errorModel.statusCode == 404) {
        fragment.requireNavHostFragment().view?.run {
            val snackbar = Snackbar.make(this, errorMessage, Snackbar.LENGTH_LONG)
            snackbar.setAction("") { }
            snackbar.setActionTextColor(Color.WHITE)
            val snackbarView = snackbar.view
            snackbarView.setBackgroundColor(Color.BLACK)
            // message text view of the snackbar
            val snackbarText = snackbarView.findViewById<View>(2131428637) as TextView
            snackbarText.setTextColor(Color.WHITE)
            snackbarText.textSize = 15f
            snackbar.show()
        }
    } else {

        fragment.requireNavHostFragment().view?.run {
            val snackbar = Snackbar.make(this, errorMessage, Snackbar.LENGTH_LONG)
            snackbar.setAction("") { }
            snackbar.setActionTextColor(Color.WHITE)
            val snackbarView = snackbar.view
            snackbarView.setBackgroundColor(Color.BLACK)
            // message text view of the snackbar
            val snackbarText = snackbarView.findViewById<View>(2131428637) as TextView
            snackbarText.setTextColor(Color.WHITE)
            snackbarText.textSize = 15f
            snackbar.show()
        }
    }
}

/**
 * The step FragmentEventCollector launches for a new ticket's failure (NetworkErrorEvent): runs
 * ticketSupportResultHandler for [fragment] (the last argument, a completion, is not used).
 */
class TicketSupportResultHandler(
    private val fragment: OnlineTicketSupportFragment,
    private val result: TicketResponseHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ticketSupportResultHandler(fragment, result)
}
