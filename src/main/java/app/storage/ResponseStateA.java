package app.storage;

import remote.dto.models.TicketHistoryResult;

public final class ResponseStateA extends ResponseStateBase {
    /**
     * Ticket history result kept by reference; nothing copies or validates it.
     */
    public final TicketHistoryResult response;

    public ResponseStateA(TicketHistoryResult response) {
        this.response = response;
    }
}
