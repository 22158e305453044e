package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import remote.dto.models.DriverModel;

/**
 * MainActivity's screen state: the signed-in driver and the bottom tab last chosen (a menu item id,
 * null before any choice).
 */
public final class MainViewModel extends ViewModel {
    public DriverModel driver;
    public Integer selectedTabId;
    /** The services list's last load result; cleared (null) when a service's perform screen opens (ServiceFetcher). */
    public final MutableStateFlow<Object> resultState = StateFlowKt.MutableStateFlow(null);

    /** The signed-in driver under the name the unread messages' count (LoadMessagesJob) reads it by. */
    public DriverModel getUserInfo() {
        return driver;
    }
}
