package app.messages

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.storage.ResultState
import app.storage.SuccessState
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope

/**
 * Callers must pass a SuccessState, because the cast fails for any other ResultState. The snackbar
 * appears only when the parent fragment still has a view.
 */
internal fun loadingResultLambda(
    adapter: TicketMessageAdapter,
    result: ResultState,
): suspend CoroutineScope.() -> Unit = {
    val binding = adapter.fragment.locationClientWorker!!
    (binding.progressIndicator as CircularProgressIndicator).visibility = View.GONE
    val iconBinding = adapter.fragment.locationClientWorker!!
    (iconBinding.iconView as ImageView).visibility = View.VISIBLE
    val response = (result as SuccessState).value
    val view = adapter.fragment.requireParentFragment().view
    if (view != null) {
        val snackbar = Snackbar.make(view, response.message, 0)
        snackbar.setAction("", SnackbarActionListener(13))
        snackbar.setActionTextColor(-1)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(-16777216)
        val snackbarText = snackbarView.findViewById<View>(2131428637) as TextView
        snackbarText.setTextColor(-1)
        snackbarText.textSize = 15f
        snackbar.show()
    }
}
