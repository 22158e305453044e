/*
 * Shows the error message held by an ErrorState in a long snackbar, after stopping the adapter's
 * shimmer on the given view. It is a hand-built suspend lambda. invoke makes a fresh copy through
 * create and runs invokeSuspend on it once. invokeSuspend does all its work without suspending and
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messages

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import app.storage.ErrorState
import app.storage.StoreResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ErrorSnackbarAction(
    val viewModel: VehicleListAdapter,
    val view: View,
    val state: StoreResult,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any?  {
        result.getOrThrow()
        VehicleListAdapter.stopShimmer(viewModel, view)
        // The state must be an ErrorState whose model is an ErrorResultModel. Any other value
        // makes this cast throw ClassCastException, and by then the shimmer has already stopped.
        val messages = (state as ErrorState).model as remote.dto.models.ErrorResultModel
        // When the host fragment has no view, no snackbar is shown and nothing else happens.
        viewModel.navHostFragment.view?.let {
            Snackbar.make(it, messages.message, Snackbar.LENGTH_LONG)
                .setAction("", SnackbarCallback(15))
                .setActionTextColor(Color.WHITE)
                .apply {
                    val snackbarView = this.view
                    snackbarView.setBackgroundColor(Color.BLACK)
                    snackbarView.findViewById<TextView>(R.id.snackbar_text).apply {
                        setTextColor(Color.WHITE)
                        // The textSize setter takes the value in sp, so the message is drawn at
                        // 15sp.
                        textSize = 15F
                    }
                }
                .show()
        }
        return Unit
    }

    /**
     * The scope argument is not used. Only the captured adapter, view and state carry over to the
     * copy bound to completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val targetView = view
        val currentState = state
        return ErrorSnackbarAction(viewModel, targetView, currentState, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val task = create(scope, completion) as ErrorSnackbarAction
        val unit = Unit
        task.invokeSuspend(Result.success(unit))
        return unit
    }
}
