@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.flow

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.util.Base64
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.squareup.picasso.Picasso
import ir.velbezo.app.ui.ServiceDetailsActivity
import ir.velbezo.app.ui.fragments.ContractorFragment
import ir.velbezo.app.ui.fragments.ProfileFragment
import states.ProfileEmpty
import app.storage.ProfileResponse
import states.ProfileLoading
import states.ProfileImageData
import app.storage.ProfileResult
import states.ServiceDetailsIdle
import states.ServiceDetailsFailure
import states.ServiceDetailsLoading
import states.ServiceDetailsLoaded
import states.ServiceRefreshCoroutine
import app.contractor.ContractorUiState
import app.phase.ContractorPhase
import app.service.ServiceDetailsRunnable
import app.dispatch.DispatchTask
import app.session.NotificationHelper
import app.messages.MessagesAdapter
import states.StorageState
import states.StorageLoaded
import states.StorageFailed
import app.storage.SuccessState
import app.storage.EmptyState
import app.storage.ObjectHolderA
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Flow collector shared by several screens; [kind] selects which state it handles
 * and [target] is the screen or holder it acts on.
 */
class ScreenStateCollector(@JvmField val kind: Int, @JvmField val target: Any) : FlowCollector<Any?> {

    /**
     * Handles a service details state: runs the loading task, stores a loaded list and
     * posts the stored list to the activity, or posts a failure to the activity.
     */
    suspend fun onServiceDetailsState(state: ServiceRefreshCoroutine?) {
        // [kind] must match the [target] type, or this cast throws ClassCastException.
        val vm = target as ServiceDetailsActivity
        when (state) {
            is ServiceDetailsLoading -> vm.runOnUiThread(ServiceDetailsRunnable(vm, 1))

            is ServiceDetailsLoaded -> {
                val viewModel = vm.serviceDetailsViewModel
                val newMsgList = state.items
                // The list posted to the activity is read back from the view model after the emit.
                // If that value is null, nothing is posted.
                viewModel.items.emit(newMsgList)
                vm.serviceDetailsViewModel.items.value?.let { list ->
                    vm.runOnUiThread(DispatchTask(vm, 13, list))
                }
            }

            is ServiceDetailsFailure -> {
                vm.runOnUiThread(DispatchTask(vm, 14, ObjectHolderA(state.value)))
            }

            else -> {}
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val n = target as FlowRefresher
                val currentState = n.source.currentState()
                // The emitted value is ignored. A refresh runs only when the source is not in
                // EmptyState.
                if (currentState !is EmptyState) FlowRefresher.refresh(n, true)
            }
            1 -> {
                val state = value
                val adapter = target as MessagesAdapter
                if (state is StorageLoaded) {
                    // Each state's UI work is launched on the fragment's lifecycle scope, so it is
                    // cancelled with the fragment. States other than the three handled here are
                    // ignored.
                    adapter.fragment.lifecycleScope
                        .launch(Dispatchers.Main) { loadMessages(adapter) }
                } else
                    if (state is StorageFailed) {
                        adapter.fragment.lifecycleScope.launch(Dispatchers.Main) {
                            showMessageError(adapter, state)
                        }
                    } else
                        if (state is SuccessState) {
                            adapter.fragment.lifecycleScope.launch(Dispatchers.Main) {
                                showLoadingResult(adapter, state)
                            }
                        }
            }
            2 -> {
                // Keeps the first value and stops the collection.
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = value
                // The exception carries this collector as its owner, so the code that catches it
                // can tell this early stop apart from an abort raised by some other collector.
                throw AbortFlowException(this)
            }
            3 -> onServiceDetailsState(value as ServiceRefreshCoroutine)
            4 -> showContractorState(value, target)
            else -> ProfileStateCollector(target).onProfileState(value as ProfileResult)
        }
    }
}
