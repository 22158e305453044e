/*
 * Shows a failed vehicle-list load on VehiclesListFragment: it resets the list views to the empty
 * state, reads the error from the AuthState, and shows the message in a long black snackbar in
 * both branches. A 404 instead switches to the error layout and sets the fragment's state from an
 * empty list.
 */
package app.ui.handlers

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.storage.ActionState
import app.storage.AuthState
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.fragments.VehiclesListFragment

internal fun vehiclesListResultHandler(fragment: VehiclesListFragment, result: ActionState) {

    fragment.binding.apply {

        // This is the default outcome for every code: loading and list are hidden, the empty
        // layout is shown, and the refresh spinner is stopped.
        loadingLayout.visibility = View.GONE
        recyclerView.visibility = View.GONE
        emptyLayout.visibility = View.VISIBLE
        errorLayout.visibility = View.GONE
        swipeRefresh.isRefreshing = false

        // Throws ClassCastException unless result is an AuthState.
        val errorModel = (result as AuthState).model
        val errorMessage = errorModel.message

        when (errorModel.statusCode) {

            // A 404 overrides the default: the empty layout is hidden again and the error layout
            // is shown, so the user sees the error view rather than the empty one.
            404 -> {
                fragment.binding.loadingLayout.visibility = View.GONE
                fragment.binding.recyclerView.visibility = View.GONE
                fragment.binding.emptyLayout.visibility = View.GONE
                fragment.binding.errorLayout.visibility = View.VISIBLE
                fragment.binding.swipeRefresh.isRefreshing = false

                // The fragment's state is set from an empty list only for 404; other codes leave
                // it as it was.
                fragment.showState(emptyList())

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
}
