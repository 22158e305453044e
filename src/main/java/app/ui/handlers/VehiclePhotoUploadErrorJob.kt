package app.ui.handlers

import android.graphics.Color
import android.view.View
import android.widget.TextView
import states.UploadState
import states.UploadErrorState
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.R
import remote.dto.models.ErrorResultModel
import ir.velbezo.app.ui.fragments.UploadVehiclePhotoDocsFragment

// Resets the photo slot after a failed vehicle photo upload and shows the error.
fun UploadVehiclePhotoDocsFragment.vehiclePhotoUploadErrorJob(
    fragment: UploadVehiclePhotoDocsFragment,
    callback: UploadCallback,
    state: UploadState
) {
    // Pending items are dropped on any failure, before the slot is reset.
    fragment.hostState.clear()
    with(fragment.binding!!) {
        actionButton.isEnabled = true
    }
    // Returns the slot to its pre-upload state: progress and upload button hidden, remove, choose
    // and start buttons shown.
    with(fragment.getSlotViews(callback)) {
        progress.visibility = View.GONE
        removeButton.visibility = View.VISIBLE
        chooseButton.visibility = View.VISIBLE
        uploadButton.visibility = View.GONE

        chooseButton.apply {
            visibility = View.VISIBLE
            text = fragment.getString(R.string.start_upload)
        }
        status.apply {
            text = "آپلود نشد؛ دوباره تلاش کنید"
            setTextColor(Color.parseColor("#D32F2F")) // قرمز
        }
    }
    // Throws unless the state is an UploadErrorState (its error an ErrorResultModel); the slot is
    // already reset by then.
    val error = (state as UploadErrorState).error
    // 401 means the login is no longer valid.
    if (error.statusCode == 401) {
        // A 401 redirects to login and shows no snackbar.
        fragment.uploadPresenter.checkLoginAndRedirect(fragment.requireContext())
    } else {
        // This snackbar is attached to the fragment's own root view, not the host view.
        with(fragment.binding!!) {
            val snackbar = Snackbar.make(
                root,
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
}
