/*
 * Builds a coroutine block that ends a ticket message send: it hides the fragment's progress
 * indicator, shows the send button again and displays the response message in a styled Snackbar.
 */
package app.messages

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.storage.ResultState
import app.storage.SuccessState
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope

internal fun loadingResultLambda(
    adapter: TicketMessageAdapter,
    result: Any,
): suspend CoroutineScope.() -> Unit = {
    val binding = adapter.fragment.errorBinding!!
    (binding.sendTicketCircularProgress as CircularProgressIndicator).visibility = View.GONE
    val iconBinding = adapter.fragment.errorBinding!!
    (iconBinding.sendTicketImgBtn as ImageView).visibility = View.VISIBLE
    val response = (result as SuccessState).model
    val view = adapter.fragment.requireParentFragment().view
    if (view != null) {
        val snackbar = Snackbar.make(view, response.message, 0)
        snackbar.setAction("", ClickHideListener(13))
        snackbar.setActionTextColor(-1)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(-16777216)
        val snackbarText = snackbarView.findViewById<View>(2131428637) as TextView
        snackbarText.setTextColor(-1)
        snackbarText.textSize = 15f
        snackbar.show()
    }
}
