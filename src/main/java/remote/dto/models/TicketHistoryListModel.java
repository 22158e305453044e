/*
 * Holds a message id, a responder id and name, a message text and a creation date string. Its only
 * constructor takes a mask of decoded fields and does not finish unless all five low bits are set
 * (31). The history list of TicketHistoryResult is decoded with a child serializer built on
 * TicketHistoryListModelSerializer, which produces these values.
 */
package remote.dto.models;

@r8.f_2
public final class TicketHistoryListModel {
    public static final TicketHistoryListModelCompanion Companion = new TicketHistoryListModelCompanion();
    public final int ticketMessageId;
    public final int responderId;
    public final String responderName;
    public final String messageText;
    public final String creationDate;

    /**
     * For example, a mask of 15 (fifth bit missing) fails, because 15 & 31 is 15, not 31.
     */
    public TicketHistoryListModel(int seenFields, int ticketMessageId, int responderId, String responderName, String messageText, String creationDate) {
        // All five fields are required
        if (31 != (seenFields & 31)) {
            v8.a0_2.i(seenFields, 31, TicketHistoryListModelSerializer.descriptor);
            throw null;
        }
        this.ticketMessageId = ticketMessageId;
        this.responderId = responderId;
        this.responderName = responderName;
        this.messageText = messageText;
        this.creationDate = creationDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketHistoryListModel)) {
            return false;
        }
        TicketHistoryListModel otherTicketHistoryListModel = (TicketHistoryListModel) other;
        return this.ticketMessageId == otherTicketHistoryListModel.ticketMessageId && this.responderId == otherTicketHistoryListModel.responderId && X7.h_2.a(this.responderName, otherTicketHistoryListModel.responderName) && X7.h_2.a(this.messageText, otherTicketHistoryListModel.messageText) && X7.h_2.a(this.creationDate, otherTicketHistoryListModel.creationDate);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order ticketMessageId, responderId, responderName,
        // messageText, with 31 passed at each step. The hash of creationDate is added last, with
        // no null branch.
        return this.creationDate.hashCode() + n5.e_2.c(n5.e_2.c(n5.e_2.b(this.responderId, Integer.hashCode(this.ticketMessageId) * 31, 31), 31, this.responderName), 31, this.messageText);
    }

    @Override
    public final String toString() {
        return B.a.i(new StringBuilder("TicketHistoryListModel(ticketMessageId=").append(this.ticketMessageId).append(", responderId=")
                .append(this.responderId).append(", responderName=").append(this.responderName).append(", messageText=").append(this.messageText)
                .append(", creationDate="), this.creationDate, ")");
    }
}
