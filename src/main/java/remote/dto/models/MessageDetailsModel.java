/*
 * Holds a message's text and image strings as an immutable value built by
 * MessageDetailsModelSerializer. Equality, hash and text form cover both fields, and the Companion
 * supplies that serializer.
 */
package remote.dto.models;

import layout.constraint.Alphabet;

@r8.f_2
public final class MessageDetailsModel {
    public static final MessageDetailsModelCompanion Companion = new MessageDetailsModelCompanion();
    public final String text;
    public final String image;

    /**
     * _ds carries one bit per decoded element, bit 0 for text and bit 1 for image. Both must be
     * set, so _ds = 2 (text missing) gives 2 & 3 = 2 and no object is produced.
     */
    public MessageDetailsModel(int _ds, String text, String image) {
        // Both fields are required; reports the missing ones.
        if (3 != (_ds & 3)) {
            v8.a0_2.i(_ds, 3, MessageDetailsModelSerializer.descriptor);
            throw null;
        }
        this.text = text;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageDetailsModel)) return false;
        MessageDetailsModel messageDetailsModel = (MessageDetailsModel) other;
        if (!X7.h_2.a(this.text, messageDetailsModel.text)) return false;
        if (!X7.h_2.a(this.image, messageDetailsModel.image)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is text's hash times 31 plus image's hash; both strings are dereferenced
        // directly.
        int hashCode = this.text.hashCode();
        int result = hashCode * 31;
        return this.image.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MessageDetailsModel");
        sb.append("(text=");
        sb.append(this.text);
        sb.append(", image=");
        return Alphabet.appendAndToString(sb, this.image, ")");
    }
}
