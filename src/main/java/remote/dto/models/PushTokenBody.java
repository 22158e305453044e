/*
 * Wraps a single token string for sending, with equality, hash and text form based on that string
 * alone.
 */
package remote.dto.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import text.StringBuilders;

@Serializable
public final class PushTokenBody {

    public String token;

    public static final PushTokenBodyCompanion Companion = new PushTokenBodyCompanion();

    @Override
    public final boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof PushTokenBody)) return false;
        PushTokenBody that = (PushTokenBody) other;
        return Intrinsics.areEqual(this.token, that.token);
    }

    @Override
    public final int hashCode() {
        // Dereferences token directly, so the token must be set before hashing; equals, by
        // contrast, accepts null on both sides.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("PushTokenBody(token="), this.token, ")");
    }

}
