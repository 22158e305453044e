package app.tokensync

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.messages.MessageListUpdateCoroutine
import app.messages.MessagesAdapter
import app.messages.ShimmerStartCoroutine2
import app.messages.StatusSnackbarPresenter
import app.storage.MessagesResult
import app.messages.ErrorSnackbarAction
import app.messages.VehicleListAdapter
import app.messages.VehicleUpdateCoroutine
import app.storage.ConnectionState
import app.storage.EmptyListState2
import app.storage.ErrorState
import app.storage.IntegerState
import app.storage.TimeoutState
import app.ui.handlers.AddDetailsErrorHandler
import app.ui.handlers.VehicleSuccessContinuation
import ir.velbezo.app.R
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * One FlowCollector for several screens' request states; [kind] selects the screen and [receiver] /
 * [target] hold what that kind acts on (each kind casts them). Only the kinds of built callers are
 * here: 1, the messages list's states (ServiceDataLoader) for the messages adapter; 3 and 10, the vehicle screens'.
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

            // Kind 3: receiver is the VehicleListAdapter, target the clicked row's view, for the states of the row's
            // vehicle request (LoadVehicleStatusTask): the details open the details screen (VehicleUpdateCoroutine), an
            // error shows on a snackbar (ErrorSnackbarAction); both stop the row's shimmer. The loading state's shimmer
            // start (ShimmerStartCoroutine's VehicleListAdapter constructor) waits for that file to build.
            3 -> {
                val adapter = receiver as VehicleListAdapter
                val view = target as View
                val scope = adapter.vehiclesListFragment.lifecycleScope
                when (value) {
                    is ConnectionState -> scope.launch(
                        Dispatchers.Main,
                        block = VehicleUpdateCoroutine(adapter, view, value, null) as suspend CoroutineScope.() -> Unit
                    )
                    is ErrorState -> scope.launch(
                        Dispatchers.Main,
                        block = ErrorSnackbarAction(adapter, view, value, null) as suspend CoroutineScope.() -> Unit
                    )
                    else -> {}
                }
            }

            // Kind 10: receiver is the scope VehicleLoadJob runs in, target the AddDetailsVehicleFragment, for the states
            // of the vehicle's registration (VehicleViewModel.addVehicleToAnyDriver): while it runs the form gives way to
            // the wait screen (emptyFragment); the new vehicle's id goes on to its documents (VehicleSuccessContinuation),
            // an error back to the form (AddDetailsErrorHandler).
            10 -> {
                val scope = receiver as CoroutineScope
                val fragment = target as AddDetailsVehicleFragment
                when (value) {
                    is EmptyListState2 -> scope.launch(Dispatchers.Main) {
                        if (fragment.navController.currentBackStackEntry?.destination?.id == R.id.addDetailsVehicleFragment) {
                            fragment.navController.navigate(R.id.emptyFragment)
                        }
                    }
                    is IntegerState -> scope.launch(
                        Dispatchers.Main,
                        block = VehicleSuccessContinuation(null, fragment, value) as suspend CoroutineScope.() -> Unit
                    )
                    is TimeoutState -> scope.launch(
                        Dispatchers.Main,
                        block = AddDetailsErrorHandler(null, fragment, value) as suspend CoroutineScope.() -> Unit
                    )
                    else -> {}
                }
            }
        }
    }
}
