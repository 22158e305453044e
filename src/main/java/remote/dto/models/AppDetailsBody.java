/*
 * Carries four device and app description strings as a value type; equality, hashing and text form
 * cover all four, and its Companion supplies the serializer that reads and writes them.
 */
package remote.dto.models;

import layout.constraint.Alphabet;
import util.FileUtils;

@r8.f_2
public final class AppDetailsBody {
    public static final AppDetailsBodyCompanion Companion = new AppDetailsBodyCompanion();
    public String osVersion;
    public String phoneBrand;
    public String phoneModel;
    public String appVersion;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppDetailsBody)) return false;
        AppDetailsBody appDetailsBody = (AppDetailsBody) other;
        if (!X7.h_2.a(this.osVersion, appDetailsBody.osVersion)) return false;
        if (!X7.h_2.a(this.phoneBrand, appDetailsBody.phoneBrand)) return false;
        if (!X7.h_2.a(this.phoneModel, appDetailsBody.phoneModel)) return false;
        if (!X7.h_2.a(this.appVersion, appDetailsBody.appVersion)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing follows field order: osVersion's hash times 31 is mixed with phoneBrand and then
        // phoneModel through FileUtils.hashWithString, and appVersion's hash is added last.
        // osVersion and appVersion must be non-null because their hashCode is called directly.
        int hashCode = this.osVersion.hashCode();
        int c2 = FileUtils.hashWithString(FileUtils.hashWithString(hashCode * 31, 31, this.phoneBrand), 31, this.phoneModel);
        return this.appVersion.hashCode() + c2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppDetailsBody");
        sb.append("(osVersion=");
        sb.append(this.osVersion);
        sb.append(", phoneBrand=");
        sb.append(this.phoneBrand);
        sb.append(", phoneModel=");
        sb.append(this.phoneModel);
        sb.append(", appVersion=");
        // The closing parenthesis is passed to Alphabet.appendAndToString along with appVersion to
        // finish the text.
        return Alphabet.appendAndToString(sb, this.appVersion, ")");
    }
}
