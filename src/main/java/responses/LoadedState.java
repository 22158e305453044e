package responses;

import remote.dto.models.TicketHistoryResult;

/** A ticket's thread (parseErrorResponse's 200 answer, under the name TicketHistoryLoaded there). */
public final class LoadedState extends ResponseState {
    public final TicketHistoryResult result;

    public LoadedState(TicketHistoryResult result) {
        this.result = result;
    }
}
