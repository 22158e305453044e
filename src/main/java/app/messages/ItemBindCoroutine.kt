/*
 * Shows a request's result for a ticket row. It hides the row's shimmer through
 * TicketListAdapter.hideShimmer, casts detail to UriStateC and, when the fragment still has a
 * view, shows its message in a long white-on-black Snackbar with an empty-labelled action.
 */
package app.messages

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.storage.UriStateC
import com.google.android.material.snackbar.Snackbar

// Hides the item's loading state and shows the returned message on the fragment's view.
internal fun bindItemCoroutine(owner: TicketListAdapter, item: TicketListViewHolder, detail: Any) {
    TicketListAdapter.hideShimmer(owner, item.itemView)
    val state = (detail as UriStateC).uri
    // With no fragment view the shimmer is still hidden, but no message appears.
    owner.fragment.view?.let { view ->
        val snackbar = Snackbar.make(view, state.message, Snackbar.LENGTH_LONG)
        snackbar.setAction("", ClickHideListener(14))
        snackbar.setActionTextColor(Color.WHITE)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(Color.BLACK)
        val textView = snackbarView.findViewById<View>(2131428637) as TextView
        textView.setTextColor(Color.WHITE)
        textView.textSize = 15f
        snackbar.show()
    }
}
