package app.tokensync

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.messages.MessageListUpdateCoroutine
import app.messages.MessagesAdapter
import app.messages.ShimmerStartCoroutine2
import app.messages.StatusSnackbarPresenter
import app.storage.MessagesResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * One FlowCollector for several screens' request states; [kind] selects the screen and [receiver] /
 * [target] hold what that kind acts on (each kind casts them). Only the kinds of built callers are
 * here: 0, the stored locations' upload (tokenCheckSuspend); 1, the messages list's states (ServiceDataLoader) for
 * the messages adapter.
 */
class UiEventCollector(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0: the stored locations' upload (tokenCheckSuspend); receiver is the file they were read from, target
            // the context. As HandleResponseSuspend does for the statuses, with stateFive: sent, the file goes; a
            // 400/405 drops it; a 401/403 drops it, shows the logout notice and logs out; no answer keeps it.
            0 -> {
                val file = receiver as String
                val context = target as android.content.Context
                when (value) {
                    is app.storage.NullStateB -> app.onboarding.AppStore.stateFive.value = true
                    is app.storage.EmptyStateD -> {
                        fileHelper.remove(file)
                        app.onboarding.AppStore.stateFive.value = false
                    }
                    is app.storage.UriStateB -> {
                        app.onboarding.AppStore.stateFive.value = false
                        when (value.uri.statusCode) {
                            400, 405 -> fileHelper.remove(file)
                            401, 403 -> {
                                fileHelper.remove(file)
                                showLogoutNotification(context)
                                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { errorHandler.logout(context) }
                            }
                        }
                    }
                }
            }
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
        }
    }
}
