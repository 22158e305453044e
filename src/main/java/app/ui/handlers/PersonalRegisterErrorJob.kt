/*
 * Handles a failed personal-details submission by moving on to the services step anyway and
 * showing the error's message in a styled snackbar on the nav host's view. The class below is the
 * block a launch runs to call it.
 */
package app.ui.handlers

import android.widget.TextView
import app.ui.view.SnackbarStyle
import android.view.View
import app.storage.ErrorResult
import app.storage.ErrorResultWrapper
import i4.i_2
import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.BasicRegisterPersonalFragment

internal fun BasicRegisterPersonalFragment.personalRegisterErrorJob(errorResult: ErrorResult) {
    // Navigation runs before the cast below, so it still happens if errorResult is not an
    // ErrorResultWrapper and the cast throws.
    this.navController.navigate(R.id.registerServicesFragment, null, null)

    val error = (errorResult as ErrorResultWrapper).error
    val rootView = this.navHostFragment.view
    // With no nav host view the snackbar is skipped, but the navigation above still stands.
    if (rootView != null) {
        val listener = View.OnClickListener { it.visibility = View.INVISIBLE }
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

/**
 * The coroutine RegisterPersonalResultContinuation launches for an error event: runs
 * personalRegisterErrorJob on the fragment (the last argument, a completion, is not used).
 */
class PersonalRegisterErrorJob(
    private val fragment: BasicRegisterPersonalFragment,
    private val result: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    /**
     * Runs the handler synchronously and returns Unit, so the launch completes without suspending;
     * scope and continuation go unused.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        fragment.personalRegisterErrorJob(result as ErrorResult)
        return Unit
    }
}
