package app.remote

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.auth.LoginService
import app.storage.CancelledState
import app.storage.RegionsEmptyState
import app.storage.RegionsErrorState
import app.storage.RegionsLoadingState
import app.storage.ErrorResultWrapper
import app.storage.RegisterPersonalLoading
import app.storage.UriStateE
import results.SuccessResult
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import remote.dto.models.DriverBasicProfileRegisterBody
import remote.dto.models.PersonalInfoRegisterBody
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.map
import app.storage.MessageStateA
import remote.dto.models.DriverModel
import ir.velbezo.app.utils.workers.servicePerformWorkers.cps
import ir.velbezo.app.utils.workers.servicePerformWorkers.frameStep
import kotlin.coroutines.Continuation

class ServiceDetailsViewModel(
    val api: LoginService
) : ViewModel(), LifecycleObserver {

    /**
     * All four flows are typed Any; the two list flows start as empty mutable lists until the
     * first result arrives.
     */
    val detailsChannel = MutableStateFlow<Any>(emptyList<Any>().toMutableList())
    val loadingStateChannel = MutableStateFlow<Any>(CancelledState.INSTANCE)
    val servicesChannel = MutableStateFlow<Any>(emptyList<Any>().toMutableList())
    val eventChannel = MutableStateFlow<Any>(RegionsEmptyState)
    @JvmField var serviceState: DriverModel? = null

    /**
     * A province's cities (the address step's city list): sets the loading state to CancelledState
     * and the regions' state to RegionsLoadingState when collection starts (RefreshHandler); ResponseMapper mode 0
     * puts the answer in eventChannel. A failure puts RegionsErrorState in eventChannel (the city error and its reload).
     */
    @JvmName("loadDetailsSuspend")
    suspend fun loadDetails(serviceId: Int): Any? = cps { loadDetails(serviceId, it) }

    /** The cities' load in its frame, ChainContinuation, which re-enters here with itself when the load resumes. */
    fun loadDetails(serviceId: Int, completion: Continuation<Any?>): Any? {
        val resumed = completion is ChainContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as ChainContinuation else ChainContinuation(this, completion)
        if (resumed) frame.label -= Int.MIN_VALUE else frame.model = this
        return frameStep(frame, resumed, frame.input) { requestDetails(serviceId) }
    }

    private suspend fun requestDetails(serviceId: Int) {
        api.loadDetails(serviceId)
            .onStart { loadingStateChannel.value = CancelledState.INSTANCE }
            .onStart(RefreshHandler(this))
            .catch { eventChannel.value = RegionsErrorState("unknownError") }
            .collect(ResponseMapper(this, 0))
    }

    /**
     * The provinces: sets RegionsEmptyState, and OfflineState in loadingStateChannel
     * (ResetCoroutine), before the request; ResponseMapper mode 1 puts the answer in
     * loadingStateChannel. On failure loadingStateChannel keeps its previous state.
     */
    @JvmName("loadServicesSuspend")
    suspend fun loadServices(): Any? = cps { loadServices(it) }

    /** The provinces' load in its frame, EmitContinuation, which re-enters here with itself when the load resumes. */
    fun loadServices(completion: Continuation<Any?>): Any? {
        val resumed = completion is EmitContinuation && completion.label and Int.MIN_VALUE != 0
        val frame = if (resumed) completion as EmitContinuation else EmitContinuation(this, completion)
        if (resumed) frame.label -= Int.MIN_VALUE else frame.model = this
        return frameStep(frame, resumed, frame.input) { requestServices() }
    }

    private suspend fun requestServices() {
        api.loadServices()
            .onStart { eventChannel.value = RegionsEmptyState }
            .onStart(ResetCoroutine(this, null) as suspend FlowCollector<HttpResponse>.() -> Unit)
            .catch { }
            .collect(ResponseMapper(this, 1))
    }

    /**
     * Registers the personal details (the registration's first step) with the OTP check's [token], as LoginFlowContinuation sends it:
     * RegisterPersonalLoading, then the answer as LoginRequestContinuation reads it (DriverSuccessEvent or
     * ErrorResultWrapper; ErrorMappingContinuation case 14 when the request fails).
     */
    fun registerUserPersonalRemote(body: PersonalInfoRegisterBody, token: String): Flow<Any> = channelFlow {
        LoginFlowContinuation(this@ServiceDetailsViewModel, body, token).run(this)
    }

    /** The personal details' registration request (LoginFlowContinuation): [body] for the bearer [token], asked on IO. */
    fun login(token: String, body: PersonalInfoRegisterBody): Flow<HttpResponse> =
        flow<HttpResponse> { emit(api.api.registerPersonal(body, "Bearer $token")) }.flowOn(Dispatchers.IO)

    /**
     * Sends the basic profile (the registration's address step) with the driver's [token] through the register chain (CombinedRequestFlow), as
     * RegisterAddressCollector reads the answer: NullStateD as it starts, then SuccessResult with the driver
     * (registration done; DriverLoadAction's MessageStateA), EmptyResult for a 200 without one (the contractor step
     * comes next), UriStateE with the status and the server's message, or the network error when no answer came.
     */
    fun registerBasicProfile(body: DriverBasicProfileRegisterBody, token: String): Flow<Any> = channelFlow {
        CombinedRequestFlow(api, body, token, this)
    }.map { state -> if (state is MessageStateA) SuccessResult(state.message) else state }
}
