package app.tokensync

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.messages.MessageListUpdateCoroutine
import app.messages.MessagesAdapter
import app.messages.ShimmerStartCoroutine2
import app.messages.StatusSnackbarPresenter
import app.storage.MessagesResult
import app.storage.MessageCountEvent
import app.storage.MessageCountReset
import app.service.ResetMessageCountJob
import app.service.SetMessageCountJob
import ir.velbezo.app.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * One FlowCollector for several screens' request states; [kind] selects the screen and [receiver] /
 * [target] hold what that kind acts on (each kind casts them). Only the kinds of built callers are
 * here: 1, the messages list's states (ServiceDataLoader) for the messages adapter; 8, the unread
 * messages' count (LoadMessagesJob) for the main screen's badge.
 */
class UiEventCollector(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 1: receiver is the MessagesAdapter, target the row view whose shimmer shows the
            // list's load. Each state's UI work is launched on Main in the messages screen's
            // lifecycle scope, so emit returns without waiting for it; other states are ignored.
            1 -> {
                val adapter = receiver as MessagesAdapter
                val view = target as View
                val scope = adapter.fragment.lifecycleScope
                when (value) {
                    is MessagesResult.Loading -> scope.launch(
                        Dispatchers.Main,
                        block = ShimmerStartCoroutine2(adapter, view, null) as suspend CoroutineScope.() -> Unit
                    )
                    is MessagesResult.Success -> scope.launch(
                        Dispatchers.Main,
                        block = MessageListUpdateCoroutine(adapter, view, value, null) as suspend CoroutineScope.() -> Unit
                    )
                    is MessagesResult.Error -> scope.launch(Dispatchers.Main) {
                        StatusSnackbarPresenter(adapter, view, value).invokeSuspend()
                    }
                    else -> {}
                }
            }
            // Kind 8: target is the main screen; a count shows on its badge (SetMessageCountJob), a reset
            // hides it (ResetMessageCountJob), each on Main in the screen's lifecycle scope.
            8 -> {
                val activity = target as MainActivity
                when (value) {
                    is MessageCountEvent -> activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = SetMessageCountJob(activity, value, null) as suspend CoroutineScope.() -> Unit
                    )
                    is MessageCountReset -> activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = ResetMessageCountJob(activity, null) as suspend CoroutineScope.() -> Unit
                    )
                    else -> {}
                }
            }
        }
    }
}
