/*
 * Ends the profile screen's loading state and reacts to the error in a ProfileResponse: 204 is
 * ignored, 401 goes to the error handler's login check, and every other code shows the message in
 * a long black snackbar.
 */
package app.ui.handlers

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.storage.ProfileResponse
import app.storage.ProfileResult
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment
import ui.binding.CompleteInfoBinding

internal fun completeInfoProfileResultHandler(
    binding: CompleteInfoBinding,
    result: ProfileResult,
    fragment: CompleteInfoProfileFragment
) {
    // The spinner is hidden and the content shown before the status is checked, so the form
    // becomes visible in every branch, including 204 and 401.
    binding.progressBar.visibility = View.GONE
    binding.contentView.visibility = View.VISIBLE

    // Throws ClassCastException when result is any ProfileResult other than ProfileResponse.
    val errorModel = (result as ProfileResponse).error
    val errorMessage = errorModel.message

    when (errorModel.statusCode) {
        204 -> {
            // no content: nothing to report
        }

        401 -> {
            fragment.errorHandler.checkLoginAndRedirect(fragment.requireContext())
        }

        else -> {

            fragment.navHostFragment.view?.run {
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
}
