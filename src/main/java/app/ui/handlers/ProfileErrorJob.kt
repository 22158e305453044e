package app.ui.handlers

import android.graphics.Color
import android.widget.TextView
import app.storage.ValidState
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment

// Leaves the empty screen if it is shown, then handles the profile error.
fun CompleteInfoProfileFragment.profileErrorJob(
    fragment: CompleteInfoProfileFragment,
    state: ValidState
) {
    // The empty-screen check runs before the status check, so it also navigates away for a 401.
    val currentDest = fragment.navController.currentBackStackEntry
    if (currentDest != null && currentDest.destination.id == R.id.emptyFragment) {
        fragment.navController.navigate(
            R.id.action_global_to_personalMenuFragment,
            null,
            null
        )
    }
    // The error of the failed request, read after the navigation above.
    val error = state.model
    // 401 means the login is no longer valid.
    if (error.statusCode == 401) {
        fragment.errorHandler.checkLoginAndRedirect(fragment.requireContext())
    } else {
        // Without a host view the error is not shown.
        val rootView = fragment.navHostFragment.view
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
}
