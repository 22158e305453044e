@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messages

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ui.handlers.ShowVehicleQueryError
import app.ui.handlers.ShowVehicleQueryResult
import app.ui.handlers.vehicleInquiryJob
import ui.binding.FormBinding
import bindings.CompleteInfoProfileBinding
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment
import ir.velbezo.app.ui.fragments.BankFragment
import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment
import ir.velbezo.app.ui.fragments.MessagesFragment
import ir.velbezo.app.ui.fragments.UploadDriverPhotoDocsFragment
import ir.velbezo.app.ui.fragments.UploadVehiclePhotoDocsFragment
import ir.velbezo.app.ui.fragments.VehiclesListFragment
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.MessageItem
import screens.UploadDocsHolder
import screens.UploadHolder
import app.storage.AuthState
import states.BankDetailsApiState
import app.storage.ResponseStateSuccess
import app.storage.ClosedState
import app.storage.ResponseResult
import app.storage.DetailsEmission
import app.storage.ErrorEmission
import app.storage.InitState
import states.MessagesEmpty
import states.MessagesFailure
import states.MessagesLoaded
import states.MessagesLoading
import app.storage.MessagesResultHolder
import states.ProfileEmpty
import states.ProfileFailure
import states.ProfileLoading
import app.storage.ProfileResponse
import app.storage.ProfileResult
import states.ShowUploadErrorState
import app.ui.handlers.ShowUploadSuccessState
import app.ui.handlers.ShowUploadingState
import app.storage.SyncState
import states.UploadErrorState
import states.UploadState
import states.UploadSuccessState
import states.UploadVehicleState
import states.UploadingState
import states.VehicleState
import states.VehiclesEmpty
import states.VehiclesLoaded
import states.VehiclesLoading
import states.VehiclesResult

/**
 * One FlowCollector that dispatches on kind. receiver, target and extra hold different objects for
 * each kind, and each branch casts them. A mismatched combination therefore fails with
 * ClassCastException on the first emit, not at construction.
 */
class FlowCollectorRouter(
    val receiver: Any?,
    val target: Any?,
    val extra: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Kind 2: receiver is the downstream context, target its thread-context elements, extra the
     * downstream emit function.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) :
        this(emitContext, threadContextElements(emitContext), downstream::emit, 2)

    override suspend fun emit(value: Any?) {
        when (kind) {


            // Kind 0: receiver is a MessagesAdapter, target the root view, extra the MessageItem
            // used only for ClosedState. UI work is launched on Main in the adapter's lifecycle
            // scope, so emit returns without waiting for it.
            0 -> {
                val action = value as DetailsEmission
                val adapter = receiver as MessagesAdapter
                val root = target as View

                when (action) {
                    is AuthState -> adapter.lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { adapter.onAuthEvent(root) }
                    is ErrorEmission -> adapter.lifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = ResponseErrorSnackbar(adapter, root, action, null) as suspend CoroutineScope.() -> Unit
                    )
                    is ClosedState -> adapter.lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { adapter.onClosed(root, extra as MessageItem, action) }
                    else -> {}
                }
            }

            // Skips values while the predicate holds, then passes every value on
            1 -> {
                // The flag lives outside this collector, so once one value fails the predicate,
                // later values are never tested again. Example: with predicate x < 3, input 1, 2,
                // 5, 1 emits 5, 1.
                val matched = receiver as Ref.BooleanRef
                if (matched.element) {
                    (target as FlowCollector<Any?>).emit(value)
                } else if (!(extra as suspend (Any?) -> Boolean).invoke(value)) {
                    matched.element = true
                    (target as FlowCollector<Any?>).emit(value)
                }
            }

            // Emits downstream in the collector's context without re-dispatching
            2 -> withContextUndispatched(receiver as CoroutineContext, value, target as Any, extra as suspend (Any?) -> Unit)




            // Kind 3: extra is cast to AddDetailsVehicleFragment only for non-InitState values, so
            // InitState never touches extra.
            3 -> {
                val state = value as ResponseResult
                val scope = receiver as CoroutineScope
                val vm = target as FormBinding

                when (state) {
                    is InitState -> scope.launch(Dispatchers.Main) { vm.onInit() }
                    else -> {
                        val frag = extra as AddDetailsVehicleFragment
                        when (state) {
                            is ResponseStateSuccess -> scope.launch(Dispatchers.Main) { vm.onBatch(frag, state) }
                            is SyncState -> scope.launch(Dispatchers.Main) { vm.onSync(frag, state) }
                            else -> {}
                        }
                    }
                }
            }

            // Kind 4: receiver is a scope, target a BankFragment, extra a Context.
            4 -> handleBankState(value as BankDetailsApiState)



            5 -> {
                val state = value as ProfileResponse
                val scope = receiver as CoroutineScope
                val vm = target as CompleteInfoProfileBinding

                when (state) {

                    is ProfileResult -> {
                        // Expects the data's string form to be comma-separated with Base64 in the
                        // second part. For "a,b" only "b" is decoded. With no comma nothing
                        // happens, and if the bytes are not a decodable image, BitmapFactory
                        // returns null and no image is set.
                        state.data.toString().let {
                            val md = it.split(",").getOrNull(1)
                            if (md != null) {
                                val byteArray = Base64.decode(md, Base64.DEFAULT)
                                val dBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                                if (dBitmap != null) scope.launch(Dispatchers.Main) { vm.onImage(frag = extra as CompleteInfoProfileFragment, dBitmap) }
                            }
                        }
                    }
                    is ProfileLoading -> scope.launch(Dispatchers.Main) { vm.onProfileResult() }
                    is ProfileEmpty ->  scope.launch(Dispatchers.Main) { vm.onFileState() }
                    is ProfileFailure -> scope.launch(Dispatchers.Main) { vm.onResponse(frag = extra as CompleteInfoProfileFragment, state) }
                    else -> {}

                }
            }


            // Kind 6: extra is the Context passed along with loaded messages.
            6 -> {
                val state = value as MessagesResultHolder
                val scope = receiver as CoroutineScope
                val frag = target as MessagesFragment
                when (state) {
                    is MessagesLoading -> scope.launch(Dispatchers.Main) { frag.onLoading() }
                    is MessagesLoaded ->

                        scope.launch(Dispatchers.Main) {
                            frag.onLoaded(data = state, root = extra as Context)


            }
                    is MessagesFailure -> scope.launch(Dispatchers.Main) { frag.onStateUpdate(state) }
                    is MessagesEmpty ->

                        scope.launch(Dispatchers.Main) {
                            frag.onStateContinuation()
                    }
                    else -> {}
                }
            }



            // Kinds 7 and 8 use withContext, not launch. emit therefore suspends until the
            // fragment call on Main finishes, which holds back the next upstream value.
            7 -> {
                val holder = target as UploadDocsHolder
                val s = value as UploadState
                val frag = receiver as UploadDriverPhotoDocsFragment

                when (s) {



                    is UploadingState -> withContext(Dispatchers.Main){ frag.onUploading(holder) }

                    is UploadSuccessState -> withContext(Dispatchers.Main){ frag.onUploadSuccess(docsHolder = holder, root = extra as Context) }

                    is UploadErrorState -> {
                        // Cleared off Main and before the visibility check, so the flag resets
                        // even when no error is shown.
                        frag.uploadDocsViewModel.isUploading = false
                        // Shows the error UI only if the fragment's view exists and is visible. A
                        // null view compares unequal to VISIBLE.
                        if (frag.view?.visibility == View.VISIBLE) withContext(Dispatchers.Main){ frag.onDocError(holder, state = s) }
                    }
                    else -> {}
                }
            }




            8 -> {
                val holder = target as UploadHolder
                val state = value as UploadVehicleState
                val frag = receiver as UploadVehiclePhotoDocsFragment

                when (state) {

                    is ShowUploadSuccessState -> withContext(Dispatchers.Main){ frag.onVehicleUploadSuccess(vehicleDocsHolder = holder, root = extra as Context) }

                    is ShowUploadingState -> withContext(Dispatchers.Main){ frag.onVehicleUploading(vehicleDocsHolder = holder) }

                    is ShowUploadErrorState -> {
                        frag.uploadDocsViewModel.isUploading = false
                        if (frag.view?.visibility == View.VISIBLE) withContext(Dispatchers.Main) { frag.onVehicleError(vehicleDocsHolder = holder, state = state)
                        }
                    }
                    else -> {}
                }
            }

            else -> {

                // Any kind other than 0 to 8 lands here. receiver is a scope, target a
                // VehiclesListFragment, extra a Context.
                val state = value as VehicleState
                val scope = receiver as CoroutineScope
                val vm = target as VehiclesListFragment

                when (state) {




                    is VehiclesLoading -> scope.launch(Dispatchers.Main) { vm.onVehiclesLoading() }

                    is VehiclesLoaded -> scope.launch(Dispatchers.Main) { vm.onVehiclesLoaded(
                        state,
                        extra as Context
                    ) }

                    is VehiclesResult -> scope.launch(Dispatchers.Main) { vm.onVehiclesResult(state) }

                    is VehiclesEmpty -> scope.launch(Dispatchers.Main) { vm.onVehiclesEmpty() }

                    else -> {}
                }
            }
        }
    }



    suspend fun handleBankState(state: BankDetailsApiState) {
        val scope = receiver as CoroutineScope
        val vm = target as BankFragment

        when (state) {
            is BankDetailsApiState.Loading -> scope.launch(Dispatchers.Main) { vm.onBankLoading() }
            is BankDetailsApiState.Success -> {
                // Both emits complete, details first, before onBankLoaded is launched, so the
                // fragment reads values already published to the view model.
                vm.bankViewModel.bankDetails.emit(
                    state.data
                )

                vm.bankViewModel.bankInfo.emit(
                    state.data.info
                )

                scope.launch(Dispatchers.Main) {
                    vm.onBankLoaded(root = extra as Context)
                }
            }
            is BankDetailsApiState.Failure -> {
                println("BankDetailsApiState.Failure : ${state.error}")
                scope.launch(Dispatchers.Main){ vm.onBankFailure(state) }
            }
            is BankDetailsApiState.Empty -> scope.launch(Dispatchers.Main) { vm.onBankEmpty() }
            else -> {}

        }
    }
}

// Kind 3's steps on the add-vehicle plate form (FormBinding), one per answer of the plate inquiry
// (VehicleViewModel.saveVehicle, through VehicleInquiryFetcher); each runs the form's coroutine step for it.

/** InitState: no vehicle has the plate; ShowVehicleQueryResult opens step 2 with an empty form (the fragment is the one whose view holds the form). */
internal suspend fun FormBinding.onInit() =
    runFormStep(ShowVehicleQueryResult(null, FragmentManager.findFragment<AddDetailsVehicleFragment>(submitButton), this))

/** ResponseStateSuccess: the vehicle found; VehicleInquiryJob fills the form with it and opens step 2. */
internal fun FormBinding.onBatch(frag: AddDetailsVehicleFragment, state: ResponseStateSuccess) =
    frag.vehicleInquiryJob(this, state, frag)

/** SyncState: the inquiry failed; ShowVehicleQueryError restores the button and shows the error (a 401 goes to the login check). */
internal suspend fun FormBinding.onSync(frag: AddDetailsVehicleFragment, state: SyncState) =
    runFormStep(ShowVehicleQueryError(this, state, frag, null))

/** Runs one of the form's coroutine steps (a SuspendLambda taking the scope) in the caller's coroutine. */
@Suppress("UNCHECKED_CAST")
private suspend fun runFormStep(step: Any) = kotlinx.coroutines.coroutineScope {
    (step as suspend CoroutineScope.() -> Unit).invoke(this)
}
