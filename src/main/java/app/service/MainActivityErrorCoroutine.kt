package app.service

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.storage.ErrorState
import app.storage.RequestState
import app.messages.ClickHideListener
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.MainActivity

fun MainActivity.handleErrorResponse(state: RequestState) {
    // The loader is reset first for every response code.
    resetLoader(null)
    // Throws ClassCastException if state is not an ErrorState.
    val response = (state as ErrorState).response
    when (response.code) {
        // 401 shows the logout prompt instead of the message.
        401 -> notifications.showLogout(applicationContext)
        404 -> {
            // Nothing is shown when contentView is null.
            binding.contentView?.let { contentView ->
                Snackbar.make(
                    contentView,
                    response.message,
                    Snackbar.LENGTH_LONG
                ).setAction("", ClickHideListener(20)).setTextColor(Color.WHITE).apply {
                    // Black bar with white 15sp text; this differs from the else branch only in
                    // the ClickHideListener argument.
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
            binding.contentView?.let { contentView ->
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
