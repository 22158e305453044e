/*
 * Value holder for five update fields: two flags, a message, a version number and a link. The
 * fields are public, mutable and set directly, since no constructor is declared. equals, hashCode
 * and toString all walk the fields in the same order. The Companion exposes the serializer for
 * this type.
 */
package remote.dto.models;

import kotlin.jvm.internal.Intrinsics;
import utils.FileUtils;

@r8.f_2
public final class AppLatestVersionResult {

    public boolean hasUpdate;
    public boolean isForce;
    public String message;
    public int updateVersion;
    public String updateLink;
    /**
     * Static entry point to the shared AppLatestVersionResultSerializer through serializer().
     */
    public static final AppLatestVersionResultCompanion Companion = new AppLatestVersionResultCompanion();

    /**
     * Compares field by field and returns false at the first difference. The two strings go
     * through Intrinsics.areEqual, so two null messages or two null links count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppLatestVersionResult)) {
            return false;
        } else {
            AppLatestVersionResult that = (AppLatestVersionResult)other;
            if (this.hasUpdate != that.hasUpdate) {
                return false;
            } else if (this.isForce != that.isForce) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (this.updateVersion != that.updateVersion) {
                return false;
            } else {
                return Intrinsics.areEqual(this.updateLink, that.updateLink);
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from hasUpdate's hash times 31, then mixes in isForce and message through
        // FileUtils helpers with multiplier 31, and folds in updateVersion the same way.
        int hash = FileUtils.hashWithString(FileUtils.hashWithBoolean(Boolean.hashCode(this.hasUpdate) * 31, 31, this.isForce), 31, this.message);
        int withVersion = FileUtils.hashWithInt(this.updateVersion, hash, 31);
        // updateLink.hashCode() is called directly, so hashing needs a non-null updateLink.
        return this.updateLink.hashCode() + withVersion;
    }

    @Override
    public String toString() {
        boolean hasUpdate = this.hasUpdate;
        boolean isForce = this.isForce;
        String message = this.message;
        int updateVersion = this.updateVersion;
        String updateLink = this.updateLink;
        return "AppLatestVersionResult(hasUpdate=" + hasUpdate + ", isForce=" + isForce + ", message=" + message + ", updateVersion=" + updateVersion + ", updateLink=" + updateLink + ")";
    }
}
