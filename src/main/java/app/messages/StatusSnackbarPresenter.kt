/*
 * Shows the error from a failed messages load as a long black snackbar with white text on the
 * fragment's root view, after starting the top shimmer through MessagesAdapter. result must be a
 * MessagesResult.Error, or the cast throws. A 404 and any other status get the same styling and
 * differ only in the code given to SnackbarActionListener: 2 or 3. Nothing is shown when the
 * fragment has no view.
 */
package app.messages

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.storage.MessagesResult
import com.google.android.material.snackbar.Snackbar

class StatusSnackbarPresenter(
    private val serviceContext: ServiceContext,
    private val view: View,
    private val result: MessagesResult
) {
    fun invokeSuspend() {
        MessagesAdapter.startShimmerTop(serviceContext, view)
        val error = (result as MessagesResult.Error).error
        val message = error.message

        if (error.statusCode == 404) {
            val rootView = serviceContext.fragment.view
            // The fragment's view is null before its view is created or after it is destroyed, so
            // the snackbar is skipped then.
            if (rootView != null) {
                val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
                snackbar.setAction("", SnackbarActionListener(2))
                snackbar.setActionTextColor(Color.WHITE)
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(Color.BLACK)
                // Text view inside the snackbar layout
                val textView = snackbarView.findViewById<View>(2131428637) as TextView
                textView.setTextColor(Color.WHITE)
                // This setter takes scaled pixels, so 15 follows the user's font-size setting.
                textView.textSize = 15f
                snackbar.show()
            }
        } else {
            val rootView = serviceContext.fragment.view
            if (rootView != null) {
                val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
                snackbar.setAction("", SnackbarActionListener(3))
                snackbar.setActionTextColor(Color.WHITE)
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(Color.BLACK)
                // Text view inside the snackbar layout
                val textView = snackbarView.findViewById<View>(2131428637) as TextView
                textView.setTextColor(Color.WHITE)
                textView.textSize = 15f
                snackbar.show()
            }
        }
    }
}
