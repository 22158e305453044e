package app.tokensync

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.messages.MessageListUpdateCoroutine
import app.messages.MessagesAdapter
import app.messages.ShimmerStartCoroutine2
import app.messages.StatusSnackbarPresenter
import app.storage.ItemState
import app.storage.MessagesResult
import app.storage.ValidState
import app.ui.handlers.profileErrorJob
import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * One FlowCollector for several screens' request states; [kind] selects the screen and [receiver] /
 * [target] hold what that kind acts on (each kind casts them). Only the kinds of built callers are
 * here: 1, the messages list's states (ServiceDataLoader) for the messages adapter; 13, the driver's profile
 * (CompleteInfoProfileLoader) for the profile completion screen.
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
            // Kind 13: receiver is the loader's scope, target the profile completion screen. The profile
            // (ItemState) fills the screen; a failure (ValidState) runs profileErrorJob (a 401 goes to the login check).
            13 -> {
                val fragment = target as CompleteInfoProfileFragment
                val scope = receiver as CoroutineScope
                when (value) {
                    is ItemState -> scope.launch(Dispatchers.Main) { fragment.onProfileLoaded(value.model) }
                    is ValidState -> scope.launch(Dispatchers.Main) { fragment.profileErrorJob(fragment, value) }
                    else -> {}
                }
            }
        }
    }
}
