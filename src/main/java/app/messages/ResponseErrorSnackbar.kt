/*
 * The kind-0 FlowCollectorRouter launches this on Main in the MessagesAdapter's lifecycle scope
 * when the details flow emits an ErrorEmission, so it runs after emit has returned. invoke builds
 * a copy through create and runs invokeSuspend on it once. Nothing in it suspends, so it finishes
 * within that single call. Both branches style the snackbar the same way: black background, white
 * action text and white 15sp message text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messages

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import app.storage.DetailsEmission
import app.storage.ErrorEmission
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that stops the row's shimmer (as the details' success does), then shows the error message of an ErrorEmission in a
 * long snackbar. A 404 and any other status code differ only in the SnackbarCallback argument.
 */
internal class ResponseErrorSnackbar(
    val viewModel: MessagesAdapter,
    val view: View,
    val state: DetailsEmission,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any?  {
        result.getOrThrow()
        // The shimmer stops first and still does when the host view is gone and no
        // snackbar appears.
        MessagesAdapter.startShimmerBottom(viewModel, view)
        // The field is typed DetailsEmission but must hold an ErrorEmission. The router passes
        // only that type, and anything else throws ClassCastException here, after the shimmer call
        // has run.
        val error = (state as ErrorEmission).error
        val message = error.message
        if (error.statusCode == 404) {
            val vx = viewModel.navHostFragment.view
            vx?.let {
                Snackbar.make(it, message, Snackbar.LENGTH_LONG)
                    .setAction("", SnackbarCallback(0))
                    .setActionTextColor(Color.WHITE)
                    .apply {
                        val snackbarView = this.view
                        snackbarView.setBackgroundColor(Color.BLACK)
                        // Looks up Material's snackbar_text TextView inside the snackbar's own
                        // view so the message can be restyled.
                        snackbarView.findViewById<TextView>(R.id.snackbar_text).apply {
                            setTextColor(Color.WHITE)
                            textSize = 15F
                        }
                    }
                    .show()
            }
        } else{
            val vx = viewModel.navHostFragment.view
            vx?.let {
                Snackbar.make(it, message, Snackbar.LENGTH_LONG)
                    .setAction("", SnackbarCallback(1))
                    .setActionTextColor(Color.WHITE)
                    .apply {
                        val snackbarView = this.view
                        snackbarView.setBackgroundColor(Color.BLACK)
                        snackbarView.findViewById<TextView>(R.id.snackbar_text).apply {
                            setTextColor(Color.WHITE)
                            textSize = 15F
                        }
                    }
                    .show()
            }
        }
        return Unit
    }

    /**
     * Copies the captured adapter, view and state into a new instance bound to completion. The
     * scope value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val targetView = view
        val currentState = state
        return ResponseErrorSnackbar(viewModel, targetView, currentState, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val task = create(scope, completion) as ResponseErrorSnackbar
        // The result of invokeSuspend is dropped and Unit is returned. Nothing is lost because
        // invokeSuspend never returns COROUTINE_SUSPENDED.
        task.invokeSuspend(Result.success(Unit))
        return Unit
    }
}
