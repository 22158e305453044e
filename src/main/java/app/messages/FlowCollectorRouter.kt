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
import app.ui.handlers.driverPhotoDocsErrorJob
import app.ui.handlers.vehiclePhotoUploadErrorJob
import app.ui.handlers.messagesStateUpdater
import ui.binding.FormBinding
import ui.binding.CompleteInfoBinding
import ir.velbezo.app.ui.fragments.AddDetailsVehicleFragment
import ir.velbezo.app.ui.fragments.BankFragment
import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment
import ir.velbezo.app.ui.fragments.MessagesFragment
import ir.velbezo.app.ui.fragments.UploadDriverPhotoDocsFragment
import ir.velbezo.app.ui.fragments.UploadVehiclePhotoDocsFragment
import ir.velbezo.app.ui.fragments.VehiclesListFragment
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import app.ui.handlers.FlowCollectContinuation
import ir.velbezo.app.utils.workers.servicePerformWorkers.cps
import ir.velbezo.app.utils.workers.servicePerformWorkers.frameStep
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.MessageItem
import app.ui.handlers.DocumentType
import app.ui.handlers.UploadCallback
import app.storage.AuthState
import app.storage.FileStateA
import app.storage.IdentityState
import app.storage.NoneState2
import app.storage.WrapperState
import app.storage.ResponseStateSuccess
import app.storage.ResponseResult
import app.storage.DetailsEmission
import app.storage.ErrorEmission
import app.storage.InitState
import app.storage.NotFoundState as MessagesEmpty
import app.storage.MessagesResult
import app.storage.MessagesListState
import app.storage.ClearState as MessagesLoading
import app.storage.MessagesResultHolder
import states.ProfileEmpty
import states.ProfileImageData
import states.ProfileLoading
import app.storage.ProfileResponse
import app.storage.ProfileResult
import states.UploadErrorState as ShowUploadErrorState
import states.UploadSuccessState as ShowUploadSuccessState
import states.UploadingState as ShowUploadingState
import app.storage.SyncState
import states.UploadErrorState
import states.UploadState
import states.UploadSuccessState
import states.UploadState as UploadVehicleState
import states.UploadingState
import app.storage.ActionState as VehicleState
import app.storage.SkippedState as VehiclesEmpty
import app.storage.BatchState as VehiclesLoaded
import states.VehiclesLoading
import app.storage.AuthState as VehiclesResult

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
            // used only for the details. UI work is launched on Main in the adapter's lifecycle
            // scope, so emit returns without waiting for it.
            0 -> {
                val action = value
                val adapter = receiver as MessagesAdapter
                val root = target as View

                when (action) {
                    is app.storage.EmptyState -> adapter.lifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = EventShimmerCoroutine(adapter, root, null) as suspend CoroutineScope.() -> Unit
                    )
                    is ErrorEmission -> adapter.lifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = ResponseErrorSnackbar(adapter, root, action, null) as suspend CoroutineScope.() -> Unit
                    )
                    is DetailsEmission -> adapter.lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { adapter.onClosed(root, extra as MessageItem, action) }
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
                    is app.storage.CompletedState -> scope.launch(Dispatchers.Main) { vm.onQueryStart() }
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
            4 -> cps<Any?> { handleBankState(value, it) }



            5 -> {
                val state = value as ProfileResult
                val scope = receiver as CoroutineScope
                val vm = target as CompleteInfoBinding

                when (state) {

                    is ProfileImageData -> {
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
                    is ProfileResponse -> scope.launch(Dispatchers.Main) { vm.onResponse(frag = extra as CompleteInfoProfileFragment, state) }
                    else -> {}

                }
            }


            // Kind 6: extra is the Context passed along with loaded messages.
            6 -> {
                val state = value as MessagesResult
                val scope = receiver as CoroutineScope
                val frag = target as MessagesFragment
                when (state) {
                    is MessagesLoading -> scope.launch(Dispatchers.Main) { frag.onLoading() }
                    is MessagesListState ->

                        scope.launch(Dispatchers.Main) {
                            frag.onLoaded(data = state, root = extra as Context)


            }
                    is MessagesResultHolder -> scope.launch(Dispatchers.Main) { frag.onStateUpdate(state) }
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
                val holder = target as DocumentType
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
                val holder = target as UploadCallback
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



    /**
     * Kind 4's state in its frame, FlowCollectContinuation, which re-enters here with itself: the bank details' states
     * (ServiceFetchTask's) run the bank screen's steps.
     */
    fun handleBankState(state: Any?, completion: Continuation<Any?>): Any? {
        val resumed = completion is FlowCollectContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as FlowCollectContinuation else FlowCollectContinuation(this, completion)
        if (resumed) frame.label -= Int.MIN_VALUE else frame.upstream = this
        return frameStep(frame, resumed, frame.input) { handleBankState(state) }
    }

    @JvmName("handleBankStateSuspend")
    suspend fun handleBankState(state: Any?) {
        val scope = receiver as CoroutineScope
        val vm = target as BankFragment

        when (state) {
            is NoneState2 -> scope.launch(Dispatchers.Main) { vm.onBankLoading() }
            is FileStateA -> {
                // Both emits complete, details first, before onBankLoaded is launched, so the
                // fragment reads values already published to the view model.
                vm.bankViewModel.bankDetails.emit(
                    state.file
                )

                vm.bankViewModel.bankInfo.emit(
                    state.file.transactions
                )

                scope.launch(Dispatchers.Main) {
                    vm.onBankLoaded(root = extra as Context)
                }
            }
            is WrapperState -> {
                println("BankDetailsApiState.Failure : ${state.value}")
                scope.launch(Dispatchers.Main){ vm.onBankFailure(state) }
            }
            is IdentityState -> scope.launch(Dispatchers.Main) { vm.onBankEmpty() }
            else -> {}

        }
    }
}

// Kind 3's steps on the add-vehicle plate form (FormBinding), one per answer of the plate inquiry
// (VehicleViewModel.saveVehicle, through VehicleInquiryFetcher); each runs the form's coroutine step for it.

/** CompletedState, the lookup's start (CompletedEmitter): ProfileQueryContinuation locks the button and says it is inquiring. */
internal suspend fun FormBinding.onQueryStart() = runFormStep(app.ui.handlers.ProfileQueryContinuation(this, null))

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

// Kind 5's steps on the profile completion screen's views (CompleteInfoBinding), one per state of the
// profile photo request; each runs the screen's coroutine step for it.

/** ProfileImageData: the photo, cropped to a circle, replaces the progress bar. */
internal suspend fun CompleteInfoBinding.onImage(frag: CompleteInfoProfileFragment, bitmap: android.graphics.Bitmap) =
    runFormStep(app.ui.handlers.CircularProfileImage(frag, this, bitmap, null))

/** ProfileLoading: the photo's progress bar shows in its place. */
internal suspend fun CompleteInfoBinding.onProfileResult() = runFormStep(app.ui.handlers.ShowProfileImageLoading(this, null))

/** ProfileEmpty: the progress bar goes and the placeholder photo stays. */
internal suspend fun CompleteInfoBinding.onFileState() = runFormStep(app.ui.handlers.ShowProfileImagePlaceholder(this, null))

/** ProfileResponse: the form shows again and the error is reported (a 401 goes to the login check). */
internal fun CompleteInfoBinding.onResponse(frag: CompleteInfoProfileFragment, state: ProfileResponse) =
    app.ui.handlers.completeInfoProfileResultHandler(this, state, frag)

// Kind 6's steps on the messages screen, one per state of the driver's message list request (the
// states are app.storage.MessagesResult's).

/** Loading: the list's placeholder shows while it loads. */
internal suspend fun MessagesFragment.onLoading() = runFormStep(app.ui.handlers.MessagesLoadingContinuation(this, null))

/** MessagesListState: the list shows the driver's messages through the messages adapter (MessagesLoadedContinuation). */
internal suspend fun MessagesFragment.onLoaded(data: MessagesListState, root: Context) =
    runFormStep(app.ui.handlers.MessagesLoadedContinuation(this, data, root, null))

/** MessagesResultHolder: the list's failure shows, and the error is reported (a 401 goes to the login check). */
internal fun MessagesFragment.onStateUpdate(state: MessagesResultHolder) = messagesStateUpdater(state)

/** NotFoundState: the driver has no messages (MessagesStateContinuation). */
internal suspend fun MessagesFragment.onStateContinuation() = runFormStep(app.ui.handlers.MessagesStateContinuation(this, null))

// Kinds 7 and 8: one document photo's upload on the driver's and on a vehicle's documents screen; each
// state runs the screen's step for the slot being uploaded.

/** UploadingState: the driver document's slot shows its progress. */
internal suspend fun UploadDriverPhotoDocsFragment.onUploading(holder: DocumentType) =
    runFormStep(app.ui.handlers.UploadingStateContinuation(this, holder, null))

/** UploadSuccessState: the driver document's slot shows it sent, and the next queued document starts. */
internal suspend fun UploadDriverPhotoDocsFragment.onUploadSuccess(docsHolder: DocumentType, root: Context) =
    runFormStep(app.ui.handlers.UploadSuccessContinuation(this, docsHolder, root, null))

/** UploadErrorState: the driver document's slot can be chosen again, and the error is reported. */
internal fun UploadDriverPhotoDocsFragment.onDocError(holder: DocumentType, state: UploadErrorState) =
    driverPhotoDocsErrorJob(holder, state)

/** UploadSuccessState: the vehicle document's slot shows it sent. */
internal suspend fun UploadVehiclePhotoDocsFragment.onVehicleUploadSuccess(vehicleDocsHolder: UploadCallback, root: Context) =
    runFormStep(app.ui.handlers.ShowUploadSuccessState(this, vehicleDocsHolder, root, null))

/** UploadingState: the vehicle document's slot shows its progress. */
internal suspend fun UploadVehiclePhotoDocsFragment.onVehicleUploading(vehicleDocsHolder: UploadCallback) =
    runFormStep(app.ui.handlers.ShowUploadingState(this, vehicleDocsHolder, null))

/** UploadErrorState: the vehicle document's slot can be chosen again, and the error is reported. */
internal fun UploadVehiclePhotoDocsFragment.onVehicleError(vehicleDocsHolder: UploadCallback, state: UploadErrorState) =
    vehiclePhotoUploadErrorJob(this, vehicleDocsHolder, state)

// Kind 9 and up: the vehicle list's steps, one per state of the driver's vehicles request (VehicleViewModel.fetchPage).

/** VehiclesLoading: the placeholder shows and the refresh spinner turns. */
internal suspend fun VehiclesListFragment.onVehiclesLoading() = runFormStep(app.ui.handlers.ShowVehiclesLoading(this, null))

/** BatchState: the list shows the driver's vehicles. */
internal suspend fun VehiclesListFragment.onVehiclesLoaded(state: VehiclesLoaded, root: Context) =
    runFormStep(app.ui.handlers.LoadVehiclesContinuation(this, state, root, null))

/** AuthState: the failure shows and the error is reported. */
internal fun VehiclesListFragment.onVehiclesResult(state: VehiclesResult) = app.ui.handlers.vehiclesListResultHandler(this, state)

/** SkippedState: the driver has no vehicles. */
internal suspend fun VehiclesListFragment.onVehiclesEmpty() = runFormStep(app.ui.handlers.VehiclesEmptyContinuation(this, null))
