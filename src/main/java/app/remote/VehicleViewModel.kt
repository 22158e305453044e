package app.remote

import androidx.lifecycle.F_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Y_2
import app.auth.SessionHolder
import app.storage.EmptyState
import app.storage.ErrorState
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.channelFlow
import remote.dto.models.ErrorResultModel
import remote.dto.models.VehicleDetailsResult
import remote.dto.models.VehicleRegisterBody
import states.VehiclesLoading

/** The vehicle screens' state, shared through the activity (VehicleViewModelFactory). */
class VehicleViewModel(@JvmField val repository: SessionHolder) : Y_2() {
    /** The repository under the name the add-vehicle request (ResourceLoader) reads it by. */
    @JvmField
    val authRepository: SessionHolder = repository

    /** The repository under the names the vehicle list's chain (PageFetchJob) and the plate lookup's (SessionRefresher2) read it by. */
    @JvmField
    val sessionClient: SessionHolder = repository

    @JvmField
    val authSession: SessionHolder = repository

    /** The vehicle whose details are shown (DetailsInfoVehicleFragment); null when none is loaded. */
    @JvmField
    val vehicleDetails = MutableLiveData<VehicleDetailsResult?>(null)

    /** The same holder under the name the list's row step (VehicleUpdateCoroutine) sets it by. */
    @JvmField
    val connectionState = vehicleDetails

    /** The driver's vehicles as the list shows them (VehicleListAdapter reads its rows from it). */
    @JvmField
    val vehicleList = F_2(null)

    /** The picked vehicle's details; the details screen clears it on leaving. */
    @JvmField
    var selectedVehicle: Any? = null

    /** The add-vehicle form's body, set by its submit (VehicleClickListener 2) before VehicleLoadJob sends it. */
    @JvmField
    var registerBody: VehicleRegisterBody? = null

    /**
     * The plate lookup of the add-vehicle form (ClickDispatcher kind 10, AddDetailsVehicleSaveJob): asks the
     * backend about [plate] with the driver's [token] through SessionRefresher2; the flow gives CompletedState as it
     * starts, then what VehicleInquiryFetcher makes of the answer: ResponseStateSuccess (the vehicle found), InitState
     * (none) or SyncState (an error; ErrorHandler's kind 6 when no answer came).
     */
    fun saveVehicle(plate: String, token: String): Flow<Any?> = channelFlow {
        SessionRefresher2(this@VehicleViewModel, token, plate, this)
    }

    /**
     * The driver's vehicle list (VehiclesListLoadJob, FlowCollectorRouter kind 9) with the driver's [token], through
     * PageFetchJob: the flow gives VehiclesLoading, then what VehicleListFetch makes of the answer: BatchState (the
     * vehicles), SkippedState (none) or AuthState (an error, or the network error when no answer came).
     */
    fun fetchPage(token: String): Flow<Any> = channelFlow {
        PageFetchJob(this@VehicleViewModel, token)(this)
    }

    /**
     * A row's vehicle (LoadVehicleStatusTask, UiEventCollector kind 3): EmptyState while it loads, then what
     * VehicleDetailsParser makes of the answer for [vehicleId] (its [status] as the list showed it), with the
     * driver's [token]: ConnectionState (the details) or ErrorState.
     */
    fun fetchVehicleStatus(vehicleId: String, status: String, token: String): Flow<Any> = channelFlow {
        emitEmptyState(this)
        try {
            VehicleDetailsParser(this).invoke(repository.apiClient.fetchVehicleDetails(vehicleId, status, "Bearer $token"))
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            send(ErrorState(ErrorResultModel("خطا در اتصال به شبکه؛ اتصال اینترنت را بررسی کرده و دوباره تلاش کنید", 599)))
        }
    }

    /**
     * The add-vehicle form's registration (VehicleLoadJob, UiEventCollector kind 10) of [body] for the driver of
     * [token], as ResourceLoader sends it: EmptyListState2 while it runs (delayOnce), then what parseResponseError
     * makes of the answer: IntegerState (the new vehicle's id) or TimeoutState (an error; ErrorHandler's kind 7 when
     * the request fails).
     */
    fun addVehicleToAnyDriver(body: VehicleRegisterBody, token: String): Flow<Any?> = channelFlow {
        ResourceLoader(this@VehicleViewModel, body, token)(this)
    }
}

/** The registration of the vehicle [body] for the bearer [token] (ResourceLoader's request): one answer, asked on IO. */
fun SessionHolder.postVehicle(token: String, body: VehicleRegisterBody): Flow<HttpResponse> =
    flow { emit(apiClient.addVehicle(body, "Bearer $token")) }.flowOn(Dispatchers.IO)

/** The driver's vehicle list for the bearer [token] (PageFetchJob's request): one answer, asked on IO. */
fun SessionHolder.fetchPage(token: String): Flow<HttpResponse> =
    flow { emit(apiClient.fetchVehicles("Bearer $token")) }.flowOn(Dispatchers.IO)
