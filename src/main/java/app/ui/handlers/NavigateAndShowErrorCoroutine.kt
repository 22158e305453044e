package app.ui.handlers

import android.graphics.Color
import android.widget.TextView
import androidx.datastore.preferences.protobuf.g_2
import app.storage.ApiResult
import app.storage.UriStateE
import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment

fun navigateAndShowError(fragment: BasicRegisterAddressFragment, response: ApiResult) {
    // Navigation runs first for every response; the cast below expects a UriStateE and throws for
    // any other result.
    fragment.navController.b(R.id.verificationFragment, null, null)
    val error = response as UriStateE

    // A 401 goes to the unauthorized handler; any other status shows the server message in a
    // snackbar.
    if (error.uri.statusCode == 401) {
        fragment.errorHandler.handleUnauthorized(fragment.U())
    } else {
        // No snackbar is shown when the host view is null.
        fragment.navHostFragment.Y?.let { view ->
            val snackbar = i4.i_2.g(view, error.uri.message, 0)
            snackbar.h("") { }
            snackbar.f().setTextColor(Color.WHITE)
            g_2.p(
                g_2.i(
                    snackbar.i,
                    "getView(...)",
                    Color.BLACK,
                    R.id.snackbar_text,
                    "null cannot be cast to non-null type android.widget.TextView"
                ) as TextView,
                Color.WHITE,
                15f,
                snackbar
            )
        }
    }
}
