package app.storage;

import remote.dto.models.ServiceEventModel;

public final class ResultStateA extends ErrorStateBase {
    /**
     * Service event result kept by reference, with no copy or null check.
     */
    public final ServiceEventModel result;

    public ResultStateA(ServiceEventModel result) {
        this.result = result;
    }
}
