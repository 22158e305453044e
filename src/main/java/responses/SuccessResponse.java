package responses;

/** A ticket reply that went through, with the ticket's thread as the backend now holds it (a TicketHistoryResult). */
public final class SuccessResponse extends ResponseResult {
    public final Object data;

    public SuccessResponse(Object data) {
        this.data = data;
    }
}
