/*
 * Immutable ticket summary with id, creation date, open flag, subject and department. Its
 * constructor requires that all five elements were decoded.
 */
package remote.dto.models;

import X7.Intrinsics;
import r8.Serializable;

@Serializable
public final class TicketListModel {
    public static final TicketListModelCompanion Companion = new TicketListModelCompanion();
    public final String creationDate;
    public final String department;
    public final boolean isOpen;
    public final String subject;
    public final int ticketId;

    /**
     * Takes the presence mask first, then ticketId, creationDate, subject, department and isOpen;
     * this argument order differs from the field order.
     */
    public TicketListModel(int i, int i2, String str, String str2, String str3, boolean z) {
        // All five elements are required
        if ((i & 31) != 31) {
            // Example: i = 15 lacks one of the five bits in 31, so this call runs with the mask
            // and descriptor and the fields are never assigned.
            v8.a0_2.i(i, 31, TicketListModelSerializer.descriptor);
            throw null;
        }
        this.ticketId = i2;
        this.creationDate = str;
        this.isOpen = z;
        this.subject = str2;
        this.department = str3;
    }

@Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketListModel)) {
            return false;
        }
        TicketListModel ticketListModel = (TicketListModel) obj;
        if (ticketId != ticketListModel.ticketId) {
            return false;
        }
        if (!Intrinsics.areEqual(creationDate, ticketListModel.creationDate)) {
            return false;
        }
        if (isOpen != ticketListModel.isOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(subject, ticketListModel.subject)) {
            return false;
        }
        return Intrinsics.areEqual(department, ticketListModel.department);
    }

@Override
    public int hashCode() {
        // Hashes in the same order that equals compares, with the int and boolean going through
        // Integer.hashCode and Boolean.hashCode.
        return (((((((Integer.hashCode(ticketId) * 31) + creationDate.hashCode()) * 31) + Boolean.hashCode(isOpen)) * 31) + subject.hashCode()) * 31) + department.hashCode();
    }

@Override
    public String toString() {
        return "TicketListModel(ticketId=" + ticketId + ", creationDate=" + creationDate + ", isOpen=" + isOpen + ", subject=" + subject + ", department=" + department + ")";
    }
}
