/*
 * Resets one document slot after a failed upload so an image can be picked again, marks it with a
 * red retry message, and re-enables the close button. A 401 goes to sessionManager for a login
 * check; any other error's message appears in a styled snackbar on the root view.
 */
package app.ui.handlers

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.ui.view.SnackbarStyle
import android.view.View.OnClickListener
import states.UploadState
import states.UploadErrorState
import i4.i_2
import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.UploadDriverPhotoDocsFragment

internal fun UploadDriverPhotoDocsFragment.driverPhotoDocsErrorJob(docType: DocumentType, errorHolder: UploadState) {
    // Empties pendingDocTypes entirely, not just the entry for docType.
    pendingDocTypes.clear()

    binding!!.closeButton.setEnabled(true)
    val docViews = getDocSlotBinding(docType)
    docViews.progress.setVisibility(View.GONE)
    docViews.preview.setVisibility(View.VISIBLE)
    docViews.remove.setVisibility(View.VISIBLE)
    docViews.upload.setVisibility(View.GONE)
    docViews.choose.setVisibility(View.VISIBLE)
    docViews.choose.setText(getString(R.string.choose_image))
    docViews.status.setText("آپلود نشد؛ دوباره تلاش کنید")
    docViews.status.setTextColor(Color.parseColor("#D32F2F"))

    // Throws ClassCastException unless errorHolder is an UploadErrorState; the slot reset above
    // has already been applied by then.
    val error = (errorHolder as UploadErrorState).error
    if (error.statusCode == 401) {
        sessionManager.checkLoginAndRedirect(U())
    } else {
        val rootView = binding!!.root
        // The snackbar action has an empty label and hides whichever view was clicked.
        val listener = OnClickListener { it.visibility = View.INVISIBLE }
        val snackbar = i_2.g(rootView, error.message, 0)
        snackbar.setAction("", listener)
        snackbar.setActionTextColor(-1)
        SnackbarStyle.styleTextAndShow(
            SnackbarStyle.paintView(
                snackbar.view, "getView(...)", -16777216, R.id.snackbar_action,
                "null cannot be cast to non-null type android.widget.TextView"
            ) as TextView, -1, 15.0f, snackbar
        )
    }
}
