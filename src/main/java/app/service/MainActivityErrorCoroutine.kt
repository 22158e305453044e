/*
 * Shows a request's error on the main screen. A 401 status starts the logout notification. Any
 * other status shows the error model's message in a long Snackbar over the content container, with
 * a black background and white text.
 */
package app.service

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.storage.RequestState
import app.messages.ClickHideListener
import app.tokensync.showLogoutNotification
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.MainActivity

fun MainActivity.handleErrorResponse(state: RequestState) {
    // The main screen has no loader to reset; a state without an error model (LOADING, FAILED) shows nothing.
    val response = state.model ?: return
    // The 404 branch and the else branch differ only in the number passed to ClickHideListener: 20
    // for 404 and 21 for every other status.
    when (response.statusCode) {
        401 -> showLogoutNotification(applicationContext)
        404 -> {
            // When the binding has no content container, no Snackbar is shown.
            binding.contentContainer?.let { contentView ->
                Snackbar.make(
                    contentView,
                    response.message,
                    Snackbar.LENGTH_LONG
                ).setAction("", ClickHideListener(20)).setTextColor(Color.WHITE).apply {
                    // The message view is looked up by Material's snackbar_text id and cast to
                    // TextView, so its color and its 15sp size are set on it directly; show()
                    // comes last, after all styling.
                    view.setBackgroundColor(Color.BLACK)
                    (view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView)
                        .apply {
                            setTextColor(Color.WHITE)
                            textSize = 15f
                        }
                    show()
                }
            }
        }
        else -> {
            binding.contentContainer?.let { contentView ->
                Snackbar.make(
                    contentView,
                    response.message,
                    Snackbar.LENGTH_LONG
                ).setAction("", ClickHideListener(21)).setTextColor(Color.WHITE).apply {
                    view.setBackgroundColor(Color.BLACK)
                    (view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView)
                        .apply {
                            setTextColor(Color.WHITE)
                            textSize = 15f
                        }
                    show()
                }
            }
        }
    }
}
