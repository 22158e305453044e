package app.storage;

import remote.dto.models.ErrorResultModel;

public final class UriStateD extends ServiceStateBase implements states.TicketsFailedState {
    /**
     * Error model reference kept as passed, final and not copied.
     */
    public final ErrorResultModel uri;

    public UriStateD(ErrorResultModel uri) {
        this.uri = uri;
    }
}
