// Stand-in for the first-commit app/remote/ServiceTimerViewModel.java, which is left out of the build (see README):
// only the state BackCallbackDispatcher kinds 3/4 read. Delete this file when that one builds.
package app.remote;

import androidx.lifecycle.ViewModel;

import app.auth.ClientConfig;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import remote.dto.models.OrgInfo;
import remote.dto.models.SchoolServicePerformModel;

/** The service-perform screens' shared view model (ServicePerformViewModelFactory's "servicePerformViewModel"). */
public final class ServiceTimerViewModel extends ViewModel {
    /** The perform screens' repository over the backend (ServicePerformViewModelFactory hands it in). */
    public final ClientConfig repository;

    public ServiceTimerViewModel(ClientConfig repository) {
        this.repository = repository;
    }

    /** The school service being performed (ServiceFetcher emits it before it opens SchoolServicePerformActivity). */
    public final MutableStateFlow<SchoolServicePerformModel> tokenState = StateFlowKt.MutableStateFlow(null);
    /** The organisation service being performed (ServiceFetcher emits it before it opens OrgServicePerformActivity). */
    public final MutableStateFlow<OrgInfo> serviceState = StateFlowKt.MutableStateFlow(null);
    /** Set once a service has started (its start status stored), cleared when the start fails or the service ends. */
    public boolean isTimerRunning;
}
