/*
 * Holds a message id, its text, and start and end date strings, with equals, hashCode and toString
 * over those four fields. Instances come from the mask-checked constructor, which
 * MessageModelSerializer calls after decoding.
 */
package remote.dto.models;

import kotlin.jvm.internal.Intrinsics;
import utils.FileUtils;

@r8.f_2
public final class MessageModel {

    public final int messageId;
    public final String text;
    public final String startDate;
    public final String endDate;
    public static final MessageModelCompanion Companion = new MessageModelCompanion();

    /**
     * All four low bits of seen1 must be set. For example, a payload without endDate yields seen1
     * = 7, and 7 & 15 = 7 differs from 15, so v8.a0_2.i runs before the throw.
     */
    public MessageModel(int seen1, int messageId, String text, String startDate, String endDate) {
        if (15 != (seen1 & 15)) {
            v8.a0_2.i(seen1, 15, MessageModelSerializer.descriptor);
            throw null;
        }
        this.messageId = messageId;
        this.text = text;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Compares the id first, then each string with Intrinsics.areEqual, so two null end dates
     * count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageModel)) {
            return false;
        }

        MessageModel that = (MessageModel)other;
        if (this.messageId != that.messageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.endDate, that.endDate);
    }

    @Override
    public int hashCode() {
        // text and startDate go through FileUtils helpers with multiplier 31. Only endDate gets an
        // explicit null check, and a null endDate adds 0.
        int result = FileUtils.hashWithString(FileUtils.hashWithString(Integer.hashCode(this.messageId) * 31, 31, text), 31, startDate);

        // Handle the nullable endDate
        int endDateHash = (endDate == null) ? 0 : endDate.hashCode();
        return result + endDateHash;
    }

    @Override
    public String toString() {
        return "MessageModel(messageId=" + messageId +
                ", text=" + text +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ")";
    }

}
