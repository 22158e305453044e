/*
 * Holds the subject, text and department of a new ticket as three public mutable strings, with
 * value equality over all three and a companion created once in the static initializer.
 */
package remote.dto.models;

import layout.constraint.Alphabet;
import util.FileUtils;

@r8.f_2
public final class CreateTicketBody {
    public static final CreateTicketBodyCompanion Companion;
    public String subject;
    public String text;
    public String department;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateTicketBody)) {
            return false;
        }
        CreateTicketBody createTicketBody = (CreateTicketBody) obj;
        if (!X7.h_2.a(this.subject, createTicketBody.subject)) {
            return false;
        }
        if (!X7.h_2.a(this.text, createTicketBody.text)) {
            return false;
        }
        return X7.h_2.a(this.department, createTicketBody.department);
    }

    public int hashCode() {
        // Needs subject and department to be non-null, since both are dereferenced directly; the
        // subject hash times 31 seeds the text step, and department's hash is added last.
        return this.department.hashCode() + FileUtils.hashString(this.subject.hashCode() * 31, 31, this.text);
    }

    public String toString() {
        return Alphabet.appendStringAndFinish(new StringBuilder("CreateTicketBody(subject=").append(this.subject).append(", text=").append(this.text)
                .append(", department="), this.department, ")");
    }

    static {
        Companion = new CreateTicketBodyCompanion();
    }
}
