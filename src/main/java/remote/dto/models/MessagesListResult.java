/*
 * Holds a list of brief messages and a lastMsgId number. The static childSerializers array is
 * shared with MessagesListResultSerializer. Its slot 0 holds a list serializer over
 * MessageModelSerializer for briefMessages, and slot 1 is null because lastMsgId is a plain int
 * that is handled directly.
 */
package remote.dto.models;

import java.util.List;

@r8.f_2
public final class MessagesListResult {
    public static final MessagesListResultCompanion Companion = new MessagesListResultCompanion();
    public static final kotlinx.serialization.KSerializer[] childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(MessageModelSerializer.INSTANCE), null};
    public final List briefMessages;
    public final int lastMsgId;

    /**
     * Bit 1 stands for briefMessages and bit 2 for lastMsgId, so 3 means both were decoded.
     */
    public MessagesListResult(int seenFields, List briefMessages, int lastMsgId) {
        // Both fields are required
        if (3 != (seenFields & 3)) {
            v8.a0_2.i(seenFields, 3, MessagesListResultSerializer.descriptor);
            throw null;
        }
        this.briefMessages = briefMessages;
        this.lastMsgId = lastMsgId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessagesListResult)) {
            return false;
        }
        MessagesListResult otherMessagesListResult = (MessagesListResult) other;
        return X7.h_2.a(this.briefMessages, otherMessagesListResult.briefMessages) && this.lastMsgId == otherMessagesListResult.lastMsgId;
    }

    @Override
    public final int hashCode() {
        // With an empty list (hash 1) and lastMsgId 5, the result is 5 + 1 * 31 = 36.
        return Integer.hashCode(this.lastMsgId) + (this.briefMessages.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MessagesListResult(briefMessages=" + this.briefMessages + ", lastMsgId=" + this.lastMsgId + ")";
    }
}
