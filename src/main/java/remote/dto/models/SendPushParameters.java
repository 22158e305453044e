/*
 * Holds a title and a body string with equality, hash and text form over both. The no-arg
 * constructor fills them with fixed Persian default texts, the int constructor leaves them null,
 * and the Companion supplies the serializer.
 */
package remote.dto.models;

import layout.constraint.Alphabet;

@r8.f_2
public final class SendPushParameters {
    public static final SendPushParametersCompanion Companion = new SendPushParametersCompanion();
    public String title;
    public String body;

    public SendPushParameters() {
        // Every instance made with this constructor starts with the same default title and body,
        // which callers may overwrite through the public fields.
        this.title = "رهنو";
        this.body = "طبق قانون استفاده از رهنو، خاموش کردن جی پی اس در طول سفر ممنوع است. لطفا سریعاً جی پی اس خود را روشن نمایید. در غیر اینصورت اجرای سرویس امکان\u200cپذیر نیست.";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SendPushParameters)) return false;
        SendPushParameters sendPushParameters = (SendPushParameters) other;
        if (!X7.h_2.a(this.title, sendPushParameters.title)) return false;
        if (!X7.h_2.a(this.body, sendPushParameters.body)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is title's hash times 31 plus body's hash; both fields must hold strings before
        // this is called.
        int hashCode = this.title.hashCode();
        int result = hashCode * 31;
        return this.body.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SendPushParameters");
        sb.append("(title=");
        sb.append(this.title);
        sb.append(", body=");
        return Alphabet.appendAndToString(sb, this.body, ")");
    }

    // Leaves title and body unset.
    public SendPushParameters(int i) {}
}
