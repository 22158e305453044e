/*
 * Holds one message string. Its only constructor takes a mask of decoded fields alongside the
 * value, and it does not finish unless bit 1, for message, is set.
 */
package remote.dto.models;

@r8.f_2
public final class MessageResultModel {
    public static final MessageResultModelCompanion Companion = new MessageResultModelCompanion();
    public final String message;

    public MessageResultModel(String message, int seenFields) {
        // The single field is required
        if (1 != (seenFields & 1)) {
            v8.a0_2.i(seenFields, 1, MessageResultModelSerializer.descriptor);
            throw null;
        }
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageResultModel)) {
            return false;
        }
        return X7.h_2.a(this.message, ((MessageResultModel) o).message);
    }

    @Override
    public final int hashCode() {
        // Equality and hashing depend on message alone; hashCode calls message.hashCode() with no
        // null branch.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return B.a.i(new StringBuilder("MessageResultModel(message="), this.message, ")");
    }
}
