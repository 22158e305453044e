// Shortened name of play-services-basement's Preconditions: a = checkArgument(condition, message).
package b3;

import com.google.android.gms.common.internal.Preconditions;

public final class A_2 {
    private A_2() {
    }

    public static void a(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }
}
