package app.remote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Y_2
import app.auth.SessionHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import remote.dto.models.VehicleDetailsResult
import states.VehiclesLoading

/** The vehicle screens' state, shared through the activity (VehicleViewModelFactory). */
class VehicleViewModel(@JvmField val repository: SessionHolder) : Y_2() {
    /** The vehicle whose details are shown (DetailsInfoVehicleFragment); null when none is loaded. */
    @JvmField
    val vehicleDetails = MutableLiveData<VehicleDetailsResult?>(null)

    /** The vehicle picked in the list; the details screen clears it on leaving. */
    @JvmField
    var selectedVehicle: Any? = null

    /**
     * The plate lookup of the add-vehicle form (ClickDispatcher kind 10, AddDetailsVehicleSaveJob): asks the
     * backend about [plate] with the driver's [token]; the flow gives what VehicleInquiryFetcher makes of the
     * answer: ResponseStateSuccess (the vehicle found), InitState (none) or SyncState (an error).
     */
    fun saveVehicle(plate: String, token: String): Flow<Any> = channelFlow {
        VehicleInquiryFetcher(this).invoke(repository.apiClient.inquireVehicle(plate, "Bearer $token"))
    }

    /**
     * The driver's vehicle list (VehiclesListLoadJob, FlowCollectorRouter kind 9) with the driver's [token]: the
     * flow gives VehiclesLoading, then what VehicleListFetch makes of the answer: BatchState (the vehicles),
     * SkippedState (none) or AuthState (an error).
     */
    fun fetchPage(token: String): Flow<Any> = channelFlow {
        send(VehiclesLoading)
        VehicleListFetch(this, repository.apiClient.fetchVehicles("Bearer $token"))
    }
}
