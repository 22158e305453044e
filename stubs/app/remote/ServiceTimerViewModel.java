// Stand-in for the first-commit app/remote/ServiceTimerViewModel.java, which is left out of the build (see README):
// the state BackCallbackDispatcher kinds 3/4 read and the requests of a service's start (ServiceFetcher), which the
// repository (ClientConfig) makes. Delete this file when that one builds.
package app.remote;

import androidx.lifecycle.ViewModel;

import app.auth.ClientConfig;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

import remote.dto.models.OrgInfo;
import remote.dto.models.SchoolServicePerformModel;

/** The service-perform screens' shared view model (ServicePerformViewModelFactory's "servicePerformViewModel"). */
public final class ServiceTimerViewModel extends ViewModel {
    public final ClientConfig repository;
    /** The school service being performed (ServiceFetcher emits it before it opens SchoolServicePerformActivity). */
    public final MutableStateFlow<SchoolServicePerformModel> tokenState = StateFlowKt.MutableStateFlow(null);
    /** The organisation service being performed (ServiceFetcher emits it before it opens OrgServicePerformActivity). */
    public final MutableStateFlow<OrgInfo> serviceState = StateFlowKt.MutableStateFlow(null);
    /** The school service's students (StudentModel), emitted by ServiceFetcher before the school perform screen opens. */
    public final MutableStateFlow<List<?>> statusState = StateFlowKt.MutableStateFlow(null);
    /** The organisation service's stations (StationModel), emitted by ServiceFetcher before the organisation perform screen opens. */
    public final MutableStateFlow<List<?>> categoryState = StateFlowKt.MutableStateFlow(null);
    /** Set once a service has started (its start status stored), cleared when the start fails or the service ends. */
    public boolean isTimerRunning;

    public ServiceTimerViewModel(ClientConfig repository) {
        this.repository = repository;
    }

    /** The service's perform data (ServicePerformLoaded / FailureResult). */
    public final Flow<Object> requestToken(String token, String serviceId, String serviceType, String category) {
        return repository.servicePerform(token, serviceId, serviceType, category);
    }

    /** An organisation service's stations (EmptyListState, ListHolderA / SessionState). */
    public final Flow<Object> requestService(String token, String serviceId, String serviceType) {
        return repository.serviceStations(token, serviceId, serviceType);
    }

    /** A school service's students (ObjectStateA, ListHolderB / ObjectHolderA). */
    public final Flow<Object> requestStatus(String token, String serviceId, String serviceType) {
        return repository.serviceStudents(token, serviceId, serviceType);
    }
}
