package app.ui.handlers

import android.widget.TextView
import androidx.datastore.preferences.protobuf.g_2
import app.service.PhotoDocsClickListener
import app.storage.ErrorResult
import app.storage.ErrorResultWrapper
import app.ui.listeners.i_2
import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment

internal fun BasicRegisterPersonalFragment.personalRegisterErrorJob(errorResult: ErrorResult) {
    // Navigation happens before the snackbar, which is attached to the host's view rather than
    // this fragment's.
    this.navController.navigate(R.id.registerServicesFragment, null, null)

    // Throws ClassCastException if errorResult is not an ErrorResultWrapper.
    val error = (errorResult as ErrorResultWrapper).error
    val rootView = this.navHostFragment.view
    if (rootView != null) {
        val listener = PhotoDocsClickListener(9)
        val snackbar = i_2.g(rootView, error.message, 0)
        snackbar.h("", listener)
        snackbar.f().setTextColor(-1)
        g_2.p(
            g_2.i(
                snackbar.i, "getView(...)", -16777216, R.id.snackbar_action,
                "null cannot be cast to non-null type android.widget.TextView"
            ) as TextView, -1, 15.0f, snackbar
        )
    }
}
