/*
 * Handles an error answer from the address registration by first navigating to the verification
 * destination and then reading the response as UriStateE. A 401 status goes to errorHandler's
 * login check. Any other status shows the error message in a snackbar on the nav host's view, if
 * that view exists. NavigateAndShowErrorCoroutine wraps this as a (scope, continuation) function
 * that finishes at once with Unit.
 */
package app.ui.handlers

import android.graphics.Color
import android.widget.TextView
import app.ui.view.SnackbarStyle
import app.client.commons.models.ApiResult
import app.storage.UriStateE
import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment

fun navigateAndShowError(fragment: BasicRegisterAddressFragment, response: ApiResult) {
    // Navigation comes before the status check, so both branches run after the destination has
    // changed.
    fragment.navController.navigate(R.id.verificationFragment, null, null)
    val error = response as UriStateE

    if (error.uri.statusCode == 401) {
        fragment.errorHandler.checkLoginAndRedirect(fragment.U())
    } else {
        fragment.navHostFragment.view?.let { view ->
            val snackbar = i4.i_2.g(view, error.uri.message, 0)
            snackbar.setAction("") { }
            snackbar.setActionTextColor(Color.WHITE)
            // The snackbar's view and its text view are given black, white and 15f through the
            // SnackbarStyle helpers, which also receive the snackbar itself.
            SnackbarStyle.styleTextAndShow(
                SnackbarStyle.paintView(
                    snackbar.view,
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

/**
 * The coroutine RegisterAddressCollector launches for an error answer: runs navigateAndShowError
 * (the last argument, a completion, is not used).
 */
class NavigateAndShowErrorCoroutine(
    private val fragment: BasicRegisterAddressFragment,
    private val response: ApiResult,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        navigateAndShowError(fragment, response)
        return Unit
    }
}
