/*
 * Handles a failed ticket-list load. It hides the loading, list and content layouts, shows the
 * empty state and stops the swipe refresh. It then shows the error's message in a long black
 * snackbar with white text. TicketSupportErrorJob is the launchable form: invoke runs this
 * directly and returns its Unit result without suspending.
 */
package app.ui.handlers

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.storage.UriStateD
import app.storage.UriStateError
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Shows the empty state and the error message of a failed ticket load.
fun OnlineTicketSupportFragment.ticketSupportErrorJob(
    fragment: OnlineTicketSupportFragment,
    state: UriStateD
) {
    // listBinding must be set when this runs; a null binding throws before any layout changes.
    with(fragment.listBinding!!) {
        loadingLayout.visibility = View.GONE
        recyclerList.visibility = View.GONE
        emptyStateLayout.visibility = View.VISIBLE
        contentLayout.visibility = View.GONE
        swipeRefresh.isRefreshing = false
    }
    // Throws ClassCastException for any UriStateD other than UriStateError, and by then the
    // layouts have already switched to the empty state.
    val error = (state as UriStateError).uri
    val rootView = fragment.navHostFragment.view
    // With no host view the layouts still switch, but no message is shown.
    if (rootView != null) {
        val snackbar = Snackbar.make(
            rootView,
            error.message,
            Snackbar.LENGTH_LONG
        ).setAction("") {
        }.setActionTextColor(Color.WHITE)
        snackbar.view.setBackgroundColor(Color.BLACK)
        snackbar.view.findViewById<TextView>(
            com.google.android.material.R.id.snackbar_text
        ).apply {
            setTextColor(Color.WHITE)
            setTextSize(15f)
        }
        snackbar.show()
    }
}

/**
 * The step FragmentEventCollector launches for a failed list request (its UriStateD): runs ticketSupportErrorJob
 * for [fragment] (the last argument, a completion, is not used).
 */
class TicketSupportErrorJob(
    private val fragment: OnlineTicketSupportFragment,
    private val state: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        fragment.ticketSupportErrorJob(fragment, state as UriStateD)
}
