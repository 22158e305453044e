package app.messages

import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.remote.Success
import app.ui.handlers.ResultContinuation
import ir.velbezo.app.utils.workers.servicePerformWorkers.cps
import ir.velbezo.app.utils.workers.servicePerformWorkers.frameStep
import kotlin.coroutines.Continuation
import app.storage.ErrorResultState
import app.storage.TicketHistoryLoading
import app.storage.ResponseStateA
import app.storage.SuccessState
import app.storage.UriStateC
import app.storage.UriStateD
import app.storage.UriStateG
import com.google.android.material.snackbar.Snackbar
import ir.velbezo.app.ui.fragments.OnlineTicketSupportFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import remote.dto.models.ErrorResultModel
import responses.SuccessResponse

/**
 * The support tickets' collector (the name ServiceFetchLambda builds it by), by kind: 0, a ticket's thread, opened
 * from its row (target the row's TicketListViewHolder): the row's shimmer runs (ShimmerStartCoroutine), then the
 * thread shows (LoadTicketsCoroutine), or its failure (bindItemCoroutine: the shimmer stops, the message shows); 1, a reply in the opened thread (target its TicketHistoryAdapter): the send
 * button gives way to the spinner (ShowSendProgressCoroutine), then the thread shows the reply
 * (HideSendProgressCoroutine) and, awaiting the support's answer again, locks the reply field; a refused reply runs
 * loadingResultLambda, a failure shows its message (a 401 goes to the login check). Each step runs on Main
 * in the ticket screen's lifecycle scope.
 */
@Suppress("UNCHECKED_CAST")
class TicketStateCollector(val kind: Int, val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        cps<Any?> { b(value, it) }
    }

    /** A state handled in its frame, ResultContinuation, which re-enters here with itself. */
    fun b(value: Any?, completion: Continuation<Any?>): Any? {
        val resumed = completion is ResultContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as ResultContinuation else ResultContinuation(this, completion)
        if (resumed) frame.label -= Int.MIN_VALUE else frame.`L$0` = this
        return frameStep(frame, resumed, frame.result) { handle(value) }
    }

    private suspend fun handle(value: Any?) {
        if (kind == 0) {
            val holder = target as TicketListViewHolder
            val adapter = holder.adapter
            val scope = adapter.fragment.lifecycleScope
            when (value) {
                is TicketHistoryLoading -> scope.launch(Dispatchers.Main, block = ShimmerStartCoroutine(adapter, holder, null) as suspend CoroutineScope.() -> Unit)
                is ResponseStateA -> scope.launch(Dispatchers.Main, block = LoadTicketsCoroutine(adapter, holder, value, null) as suspend CoroutineScope.() -> Unit)
                // The thread's error state, UriStateC, as the failure step reads it (the answer's ErrorResultState and the
                // failed request's UriStateD carry the same error model).
                else -> errorOf(value)?.let { error ->
                    scope.launch(Dispatchers.Main) { bindItemCoroutine(adapter, holder, value as? UriStateC ?: UriStateC(error)) }
                }
            }
        } else {
            val adapter = target as TicketHistoryAdapter
            val scope = adapter.fragment.lifecycleScope
            when {
                value is UriStateG && value.uri === Success ->
                    scope.launch(Dispatchers.Main, block = ShowSendProgressCoroutine(adapter, null) as suspend CoroutineScope.() -> Unit)
                value is ResponseStateA -> scope.launch(Dispatchers.Main) {
                    (adapter.fragment.errorBinding!!.messageInput as EditText).setText("")
                    (HideSendProgressCoroutine(adapter, SuccessResponse(value.response), null) as suspend CoroutineScope.() -> Unit)(this)
                    // The thread now awaits the support's answer: its rows are bound again, the reply locked.
                    adapter.awaitingReply = value.response.isOpen
                    adapter.d()
                }
                // A refused reply (errorCodeFetchSuspend's SuccessState): loadingResultLambda puts the button back and says why.
                value is SuccessState -> scope.launch(Dispatchers.Main, block = loadingResultLambda(adapter, value))
                else -> errorOf(value)?.let { error ->
                    scope.launch(Dispatchers.Main) {
                        adapter.fragment.errorBinding!!.sendTicketCircularProgress.visibility = View.GONE
                        adapter.fragment.errorBinding!!.sendTicketImgBtn.visibility = View.VISIBLE
                        showError(adapter.fragment, error)
                    }
                }
            }
        }
    }

    /** The error a failed request's state carries (errorMapping's UriStateG, PageFetchCoroutine's UriStateD, parseErrorResponse's, errorCodeFetchSuspend's). */
    private fun errorOf(value: Any?): ErrorResultModel? = when (value) {
        is UriStateG -> value.uri
        is UriStateD -> value.uri
        is UriStateC -> value.uri
        is ErrorResultState -> value.error as ErrorResultModel
        else -> null
    }

    private fun showError(fragment: OnlineTicketSupportFragment, error: ErrorResultModel) {
        if (error.statusCode == 401) {
            fragment.sessionManager?.checkLoginAndRedirect(fragment.requireContext())
        } else {
            fragment.view?.let { Snackbar.make(it, error.message, Snackbar.LENGTH_LONG).show() }
        }
    }
}
