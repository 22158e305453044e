/*
 * Shows a failed messages load. It stops the refresh spinner, hides the loading view and the list,
 * and then branches on the status code. A 401 goes to errorHandler for a login check and leaves
 * the content layout showing. A 404 swaps the content layout for the error layout, and any other
 * code keeps the content layout. For every code but 401, the error message appears in a styled
 * snackbar on the nav host's view. Its action listener is PhotoDocsClickListener kind 13 for a 404
 * and kind 14 otherwise.
 */
package app.ui.handlers

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.view.SnackbarStyle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.service.PhotoDocsClickListener
import app.storage.MessagesResult
import app.storage.MessagesResultHolder
import app.ui.listeners.i_2
import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.MessagesFragment

internal fun MessagesFragment.messagesStateUpdater(messagesResult: MessagesResult) {
    val loadingView = binding!!.loadingView as ConstraintLayout
    loadingView.setVisibility(View.GONE)

    val recyclerView = binding!!.recyclerView as RecyclerView
    recyclerView.setVisibility(View.GONE)

    val contentLayout = binding!!.contentLayout as ConstraintLayout
    contentLayout.setVisibility(View.VISIBLE)

    val errorLayout = binding!!.errorLayout as ConstraintLayout
    errorLayout.setVisibility(View.GONE)

    (binding!!.swipeRefresh as SwipeRefreshLayout).setRefreshing(false)

    // Throws ClassCastException unless messagesResult is a MessagesResultHolder; the visibility
    // changes above have already taken effect by then.
    val result = (messagesResult as MessagesResultHolder).error
    val statusCode = result.statusCode

    if (statusCode == 401) {
        errorHandler.checkLoginAndRedirect(U())
    } else {
        val errorMessage = result.message
        // For example, statusCode 404 ends with only errorLayout visible. A 500 leaves
        // contentLayout visible, with the list still hidden.
        if (statusCode == 404) {
            (binding!!.loadingView as ConstraintLayout).setVisibility(View.GONE)
            (binding!!.recyclerView as RecyclerView).setVisibility(View.GONE)
            (binding!!.contentLayout as ConstraintLayout).setVisibility(View.GONE)
            (binding!!.errorLayout as ConstraintLayout).setVisibility(View.VISIBLE)
            (binding!!.swipeRefresh as SwipeRefreshLayout).setRefreshing(false)

            // When navHostFragment.view is null no snackbar is shown, but the layout changes above
            // still stand.
            val rootView = navHostFragment.view
            if (rootView != null) {
                val listener = PhotoDocsClickListener(13)
                val snackbar = i_2.g(rootView, errorMessage, 0)
                snackbar.h("", listener)
                snackbar.f().setTextColor(-1)
                SnackbarStyle.styleTextAndShow(
                    SnackbarStyle.paintView(
                        snackbar.i, "getView(...)", -16777216, R.id.snackbar_action,
                        "null cannot be cast to non-null type android.widget.TextView"
                    ) as TextView, -1, 15.0f, snackbar
                )
            }
        } else {
            val rootView = navHostFragment.view
            if (rootView != null) {
                val listener = PhotoDocsClickListener(14)
                val snackbar = i_2.g(rootView, errorMessage, 0)
                snackbar.h("", listener)
                snackbar.f().setTextColor(-1)
                SnackbarStyle.styleTextAndShow(
                    SnackbarStyle.paintView(
                        snackbar.i, "getView(...)", -16777216, R.id.snackbar_action,
                        "null cannot be cast to non-null type android.widget.TextView"
                    ) as TextView, -1, 15.0f, snackbar
                )
            }
        }
    }
}
