/*
 * Adapts one flow collector to four jobs, chosen by the state code: location worker results (0),
 * latest-only mapping onto another collector (1), location sender results (2), and the
 * address-registration screen (any other code). The four untyped slots are cast differently in
 * each branch, so whoever builds the object must put the right kind of value in each slot. The
 * secondary constructors fix that order for codes 0 and 2; codes 1 and above are built through the
 * primary constructor. Values of any type a branch does not list are ignored. Codes 0 and 2
 * suspend until their handler ends, while the last branch only launches work and returns.
 */
package app.location.tasks

import android.content.Context
import app.ui.handlers.AddressSaveCoroutine
import app.ui.handlers.AddressSubmitCoroutine
import ir.velbezo.app.R
import app.sync.AuthErrorHandler
import app.sync.ChainTaskRunner
import app.sync.ScheduledTaskRunner
import app.domain.DriverLocationSender
import app.storage.IdleState2
import app.storage.ReadyState
import app.storage.ReadyState2
import app.storage.RetryState
import app.storage.StoppedState
import app.storage.UriStateA
import ir.velbezo.app.ui.fragments.CompleteRegisterAddressFragment
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import remote.dto.models.DriverCompleteProfileBody

/**
 * Flow collector shared by several callers; [state] selects how each emitted value is handled.
 */
class ApiStateHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val state: Int,
) : FlowCollector<Any?> {
    /**
     * Slots become first = onReady, second = onError, third = onIdle, fourth = worker, matching
     * the casts in branch 0.
     */
    constructor(
        onReady: () -> Unit,
        onIdle: suspend () -> Unit,
        onError: () -> Unit,
        worker: GetLocationWorker,
    ) : this(onReady, onError, onIdle, worker, 0)

    /**
     * Slots become first = onError, second = onReady, third = sender, fourth = onIdle, matching
     * the casts in branch 2.
     */
    constructor(
        sender: DriverLocationSender,
        onError: () -> Unit,
        onReady: () -> Unit,
        onIdle: () -> Unit,
    ) : this(onError, onReady, sender, onIdle, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (this.state) {
            0 ->
                when (value) {
                    is ReadyState2 -> {
                        (first as () -> Unit)()
                    }
                    is IdleState2 -> {
                        (third as suspend () -> Unit)()
                    }
                    is UriStateA -> {
                        (second as () -> Unit)()
                        // The error callback has already run at this point. Only a 401 also hands
                        // the worker to the unauthorized handling, which runs on the main thread
                        // while emit waits.
                        if (value.uri.statusCode == 401) {
                            val worker = fourth as GetLocationWorker
                            withContext(Dispatchers.Main) { UnauthorizedHandlerLambda(worker, null).invoke(this) }
                        }
                    }
                }
            1 -> {
                // Only the latest value is handled: the running child is cancelled and awaited first.
                val previousJob = first as Ref.ObjectRef<Job?>
                val oldState = previousJob.element
                // Cancelling and then joining means the old transform has fully ended before the
                // new one starts, so two transforms never feed the collector at once. For example,
                // if A is still suspended when B arrives, A is cancelled and awaited, and then B
                // starts.
                if (oldState != null) {
                    oldState.cancel(CancellationException("Child of the scoped flow was cancelled"))
                    oldState.join()
                }
                val scope = second as CoroutineScope
                val collector = fourth as FlowCollector<Any?>
                val transform = third as suspend FlowCollector<Any?>.(Any?) -> Unit
                previousJob.element =
                    scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        collector.transform(value)
                    }
            }
            2 ->
                when (value) {
                    is ReadyState2 -> {
                        // In this branch each task is wrapped in a runner and invoked on the main
                        // thread, and emit waits for it to finish.
                        val task = second as () -> Unit
                        withContext(Dispatchers.Main) { ChainTaskRunner(task).invoke() }
                    }
                    is IdleState2 -> {
                        val task = fourth as () -> Unit
                        withContext(Dispatchers.Main) { ScheduledTaskRunner(task).invoke() }
                    }
                    is UriStateA -> {
                        val sender = third as DriverLocationSender
                        val task = first as () -> Unit
                        withContext(Dispatchers.Main) { AuthErrorHandler(task, value, sender).invoke() }
                    }
                }
            else -> {
                val profile = third as DriverCompleteProfileBody
                val scope = first as CoroutineScope
                val fragment = second as CompleteRegisterAddressFragment
                // All three cases launch on the given scope without awaiting, so emit returns at
                // once and the work runs on the main thread later.
                when (value) {
                    is StoppedState -> {
                        scope.launch(Dispatchers.Main) {
                            fragment.navController.navigate(R.id.emptyFragment)
                        }
                    }
                    is ReadyState -> {
                        val context = fourth as Context
                        scope.launch(Dispatchers.Main) {
                            fragment.AddressSaveCoroutine(this, fragment.loginViewModel, fragment.mainViewModel.driver?.token)
                        }
                    }
                    is RetryState -> {
                        // The failure model is printed to standard output, and then the profile
                        // and the failure value are handed to the submit handler on the main
                        // thread.
                        println("DriverProfileApiState.Failure : ${value.model}")
                        scope.launch(Dispatchers.Main) {
                            fragment.AddressSubmitCoroutine(profile, value)
                        }
                    }
                }
            }
        }
    }
}
