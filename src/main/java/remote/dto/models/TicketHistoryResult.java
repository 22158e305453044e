/*
 * Holds a ticket's isOpen flag, its subject and a history list. The static childSerializers array
 * is shared with TicketHistoryResultSerializer. It holds nulls for isOpen and subject, and in slot
 * 2 a serializer built over TicketHistoryListModelSerializer for history. The only constructor
 * takes a decoded-field mask and rejects input that lacks any of the three fields.
 */
package remote.dto.models;

import java.util.List;

@r8.f_2
public final class TicketHistoryResult {
    public static final TicketHistoryResultCompanion Companion = new TicketHistoryResultCompanion();
    public static final kotlinx.serialization.KSerializer[] childSerializers = {null, null, new v8.c_2(TicketHistoryListModelSerializer.INSTANCE, 0)};
    public final boolean isOpen;
    public final String subject;
    public final List history;

    /**
     * Bit 1 is isOpen, bit 2 is subject and bit 4 is history; a payload without history gives 3,
     * and 3 & 7 differs from 7.
     */
    public TicketHistoryResult(int seenFields, boolean isOpen, String subject, List history) {
        // All three fields are required
        if (7 != (seenFields & 7)) {
            v8.a0_2.i(seenFields, 7, TicketHistoryResultSerializer.descriptor);
            throw null;
        }
        this.isOpen = isOpen;
        this.subject = subject;
        this.history = history;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketHistoryResult)) {
            return false;
        }
        TicketHistoryResult otherTicketHistoryResult = (TicketHistoryResult) other;
        return this.isOpen == otherTicketHistoryResult.isOpen && X7.h_2.a(this.subject, otherTicketHistoryResult.subject) && X7.h_2.a(this.history, otherTicketHistoryResult.history);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an open ticket feeds 1231 *
        // 31 into the first step.
        int hash = n5.e_2.c(Boolean.hashCode(this.isOpen) * 31, 31, this.subject);
        return this.history.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "TicketHistoryResult(isOpen=" + this.isOpen + ", subject=" + this.subject + ", history=" + this.history + ")";
    }
}
