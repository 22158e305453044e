package state

import app.onboarding.AppStore
import kotlinx.coroutines.flow.StateFlow
import remote.dto.models.DriverStatusModel

/** The app-wide state the organisation screen reads its time status from (OrgStatusUpdateTask). */
object AppState {
    /** The last driver status stored for sending (AppStore.stateThree, set by TrackingStoreKt), or null. */
    @Suppress("UNCHECKED_CAST")
    val lastStatus: StateFlow<DriverStatusModel?>
        get() = AppStore.stateThree as StateFlow<DriverStatusModel?>
}
