/*
 * Holds a ticket id and message text as a value type whose equality, hash and text form all cover
 * both fields; its Companion hands out the serializer used for it.
 */
package remote.dto.models;

@r8.f_2
public final class AddTicketMessageBody {
    public static final AddTicketMessageBodyCompanion Companion = new AddTicketMessageBodyCompanion();
    public int ticketId;
    public String text;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddTicketMessageBody)) return false;
        AddTicketMessageBody addTicketMessageBody = (AddTicketMessageBody) other;
        if (this.ticketId != addTicketMessageBody.ticketId) return false;
        if (!X7.h_2.a(this.text, addTicketMessageBody.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so ticketId 5 with a text hash of 7 gives 5 *
        // 31 + 7 = 162; text must be set, since its hashCode is called directly.
        int hashCode = Integer.hashCode(this.ticketId);
        int result = hashCode * 31;
        return this.text.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddTicketMessageBody");
        sb.append("(ticketId=");
        sb.append(this.ticketId);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(")");
        return sb.toString();
    }
}
