package app.remote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Y_2
import app.auth.SessionHolder
import remote.dto.models.VehicleDetailsResult

/** The vehicle screens' state, shared through the activity (VehicleViewModelFactory). */
class VehicleViewModel(@JvmField val repository: SessionHolder) : Y_2() {
    /** The vehicle whose details are shown (DetailsInfoVehicleFragment); null when none is loaded. */
    @JvmField
    val vehicleDetails = MutableLiveData<VehicleDetailsResult?>(null)

    /** The vehicle picked in the list; the details screen clears it on leaving. */
    @JvmField
    var selectedVehicle: Any? = null
}
