package app.storage;

import remote.dto.models.ServiceEventModel;

/** A service's day of events, loaded (ServiceEventObserver hands it to StatusViewModel). */
public final class ResultState extends StorageState {
    public final ServiceEventModel result;

    public ResultState(ServiceEventModel result) {
        this.result = result;
    }
}
