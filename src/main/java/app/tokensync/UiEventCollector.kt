package app.tokensync

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.messages.MessageListUpdateCoroutine
import app.messages.MessagesAdapter
import app.messages.ShimmerStartCoroutine2
import app.messages.StatusSnackbarPresenter
import app.storage.FailureState
import app.storage.ListState
import app.storage.ItemState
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
import app.storage.OfflineState
import app.ui.handlers.BasicRegisterProvinceLoadingHandler
import app.ui.handlers.PopulateAddressSpinnerCoroutine
import app.ui.handlers.ShowAddressErrorCoroutine
import ir.velbezo.app.ui.fragments.BasicRegisterAddressFragment
import app.storage.MessageCountEvent
import app.storage.MessageCountReset
import app.service.ResetMessageCountJob
import app.service.handleErrorResponse
import app.storage.RequestState
import app.service.SetMessageCountJob
import ir.velbezo.app.ui.MainActivity
import app.storage.ValidState
import app.ui.handlers.CompleteInfoRedirectContinuation
import app.ui.handlers.profileErrorJob
import ir.velbezo.app.ui.fragments.CompleteInfoProfileFragment
import app.storage.ErrorStateA
import app.storage.LoadingState2
import app.storage.ObjectHolderC
import app.storage.RequestStateA
import app.ui.handlers.ApiCallContinuation
import app.ui.handlers.BankErrorContinuation
import app.ui.handlers.BankNavigationContinuation
import app.ui.handlers.BankSuccessContinuation
import app.ui.handlers.FlowCollectContinuation2
import app.ui.handlers.bankResultHandler
import ir.velbezo.app.ui.fragments.BankFragment
import ir.velbezo.app.utils.workers.servicePerformWorkers.cps
import ir.velbezo.app.utils.workers.servicePerformWorkers.frameStep
import kotlin.coroutines.Continuation
import remote.dto.models.ErrorResultModel
import remote.dto.models.MessageResultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One FlowCollector for several screens' request states; [kind] selects the screen and [receiver] /
 * [target] hold what that kind acts on (each kind casts them). Only the kinds of built callers are
 * here: 0, the stored locations' upload (tokenCheckSuspend); 1, the messages list's states (ServiceDataLoader) for the messages adapter; 3 and 10, the vehicle screens';
 * 8, the unread messages' count (LoadMessagesJob) for the main screen's badge; 13, the driver's profile
 * (CompleteInfoProfileLoader) for the profile completion screen, in onProfileEvent's frame; 9, a service's stations (ServiceStudentsLoader) for the service details screen;
 * 2, the bank update's states (BankFragment's save) for the bank screen, in onBankEvent's frame.
 */
class UiEventCollector(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : FlowCollector<Any?> {

    /** A service details screen's stations state (kind 9), handled in its frame LocationContinuation, which re-enters here with itself. */
    suspend fun onServiceEvent(event: Any?): Unit = suspendCoroutineUninterceptedOrReturn { serviceEvent(event, it) }

    private fun serviceEvent(event: Any?, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val resumed = completion is app.service.LocationContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as app.service.LocationContinuation else app.service.LocationContinuation(this, completion)
        if (resumed) frame.label -= Int.MIN_VALUE else frame.savedCollector = this
        return ir.velbezo.app.utils.workers.servicePerformWorkers.frameStep(frame, resumed, frame.result) { showStations(event) }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0: the stored locations' upload (tokenCheckSuspend, FetchListCoroutine's states); receiver is the file
            // they were read from, target the context. As HandleResponseSuspend does for the statuses, with stateFive:
            // started (NullState); sent (UnknownState), the file goes; refused (ErrorResultState with the answer's
            // error), a 400/405 drops it, a 401/403 drops it, shows the logout notice and logs out; no answer keeps it.
            0 -> {
                val file = receiver as String
                val context = target as android.content.Context
                when (value) {
                    is app.storage.NullState -> app.onboarding.AppStore.stateFive.value = true
                    is app.storage.UnknownState -> {
                        fileHelper.remove(file)
                        app.onboarding.AppStore.stateFive.value = false
                    }
                    is app.storage.ErrorResultState -> {
                        app.onboarding.AppStore.stateFive.value = false
                        when ((value.error as? remote.dto.models.ErrorResultModel)?.statusCode) {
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
                    is app.storage.ClearState -> scope.launch(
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
            // Kind 12: receiver is the scope of the address step's province load (RegistrationSubmitJob), target the
            // BasicRegisterAddressFragment. The provinces' states (ServiceDetailsViewModel.loadingStateChannel) show on
            // its form, on Main: the load (BasicRegisterProvinceLoadingHandler), the provinces in their spinner
            // (PopulateAddressSpinnerCoroutine), or the failure, which shows the error and the reload icon and loads again on
            // the icon's tap (ShowAddressErrorCoroutine); the idle state shows nothing.
            12 -> {
                val scope = receiver as CoroutineScope
                val fragment = target as BasicRegisterAddressFragment
                when (value) {
                    is OfflineState -> scope.launch(
                        Dispatchers.Main,
                        block = BasicRegisterProvinceLoadingHandler(fragment, null) as suspend CoroutineScope.() -> Unit
                    )
                    is ListState -> scope.launch(
                        Dispatchers.Main,
                        block = PopulateAddressSpinnerCoroutine(fragment, ArrayList(value.items as List<*>), null) as suspend CoroutineScope.() -> Unit
                    )
                    is FailureState -> scope.launch(
                        Dispatchers.Main,
                        block = ShowAddressErrorCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
                    )
                    else -> {}
                }
            }
            // Kind 8: target is the main screen; a count shows on its badge (SetMessageCountJob), a reset
            // hides it (ResetMessageCountJob), a failed answer's error shows there (MainActivityErrorCoroutine's
            // handleErrorResponse), each on Main in the screen's lifecycle scope.
            8 -> {
                val activity = target as MainActivity
                when (value) {
                    is MessageCountEvent -> activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = SetMessageCountJob(activity, value, null) as suspend CoroutineScope.() -> Unit
                    )
                    is MessageCountReset, is app.storage.ErrorResultHolder -> activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = ResetMessageCountJob(activity, null) as suspend CoroutineScope.() -> Unit
                    ).also {
                        if (value is app.storage.ErrorResultHolder) {
                            activity.lifecycleScope.launch(Dispatchers.Main) { activity.handleErrorResponse(RequestState(value.error)) }
                        }
                    }
                    else -> {}
                }
            }
            // Kind 9: receiver is the ServiceDetailsActivity, target the ServiceTimerViewModel whose requestService gave the
            // service's stations (ServiceStudentsLoader): as FileSelectCollector shows stations, they go to its
            // categoryState and the screen shows them (DispatchTask tag 15); a failure (SessionState, or RequestFailed when refused) shows the network
            // error, as ServicePerformContinuation does for the same request.
            9 -> onServiceEvent(value)
            13 -> onProfileEvent(value)
            2 -> onBankEvent(value)
        }
    }

    @JvmName("onProfileEventSuspend")
    suspend fun onProfileEvent(value: Any?): Any? = cps { onProfileEvent(value, it) }

    /**
     * Kind 13's state in its frame, FlowCollectContinuation2, which re-enters here with itself. Receiver is the loader's
     * scope, target the profile completion screen. The profile (ItemState) leaves the wait screen if it shows
     * (CompleteInfoRedirectContinuation) and fills the screen; a failure (ValidState) runs profileErrorJob (the same
     * leave, then a 401 goes to the login check).
     */
    fun onProfileEvent(value: Any?, completion: Continuation<Any?>): Any? {
        val resumed = completion is FlowCollectContinuation2 && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as FlowCollectContinuation2 else FlowCollectContinuation2(this, completion)
        if (resumed) frame.label -= Int.MIN_VALUE else frame.stateFlow = this
        return frameStep(frame, resumed, frame.result) {
            val fragment = target as CompleteInfoProfileFragment
            val scope = receiver as CoroutineScope
            when (value) {
                is ItemState -> scope.launch(Dispatchers.Main) {
                    (CompleteInfoRedirectContinuation(fragment, null) as suspend CoroutineScope.() -> Unit)(this)
                    fragment.onProfileLoaded(value.model)
                }
                is ValidState -> scope.launch(Dispatchers.Main) { fragment.profileErrorJob(fragment, value) }
                else -> {}
            }
        }
    }

    /** Kind 9's handling (onServiceEvent's frame runs it). */
    private suspend fun showStations(value: Any?) {
        val activity = receiver as ir.velbezo.app.ui.ServiceDetailsActivity
        val viewModel = target as app.remote.ServiceTimerViewModel
        when (value) {
            is app.storage.ListHolderA -> {
                viewModel.categoryState.value = value.items
                activity.runOnUiThread(app.dispatch.DispatchTask(activity, 15, viewModel))
            }
            is app.storage.SessionState, is app.storage.RequestFailed -> kotlinx.coroutines.withContext(Dispatchers.Main) {
                app.session.SessionManager.showNetworkErrorSnackbar(activity.findViewById(android.R.id.content))
            }
            else -> {}
        }
    }

    @JvmName("onBankEventSuspend")
    suspend fun onBankEvent(value: Any?): Any? = cps { onBankEvent(value, it) }

    /**
     * Kind 2's state in its frame, ApiCallContinuation, which re-enters here with itself: the bank update's states
     * (ListViewModel.updateBank, through BankFetchCoroutine) run the bank screen's steps ([target] the BankFragment), each
     * in the collecting coroutine: the wait screen (BankNavigationContinuation, as the update starts: ErrorStateA), the
     * success (BankSuccessContinuation with the answer's message: RequestStateA, or SendMessageCoroutine's ObjectHolderF),
     * a 404 (BankErrorContinuation: LoadingState2 or NullStateA) or the error (bankResultHandler: ObjectHolderC, or
     * SendMessageCoroutine's ObjectHolderD, whose "invalidToken" is a 401).
     */
    fun onBankEvent(value: Any?, completion: Continuation<Any?>): Any? {
        val resumed = completion is ApiCallContinuation && completion.state and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as ApiCallContinuation else ApiCallContinuation(this, completion)
        if (resumed) frame.state -= Int.MIN_VALUE else { frame.fallbackCall = this; frame.source = value as? app.storage.ApiDataSource }
        return frameStep(frame, resumed, frame.result) {
            val fragment = target as BankFragment
            val step: Any? = when (value) {
                is ErrorStateA -> BankNavigationContinuation(fragment, null)
                is RequestStateA -> BankSuccessContinuation(fragment, value, null)
                is app.storage.ObjectHolderF -> BankSuccessContinuation(fragment, RequestStateA(value.value as MessageResultModel), null)
                is LoadingState2, is app.storage.NullStateA -> BankErrorContinuation(fragment, null)
                is ObjectHolderC -> { bankResultHandler(fragment, value); null }
                is app.storage.ObjectHolderD -> {
                    bankResultHandler(fragment, ObjectHolderC(value.value as? ErrorResultModel ?: ErrorResultModel("", 401))); null
                }
                else -> null
            }
            if (step != null) coroutineScope { (step as suspend CoroutineScope.() -> Unit).invoke(this) }
        }
    }
}
