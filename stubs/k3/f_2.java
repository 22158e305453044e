// Shortened name of dagger.hilt.internal.Preconditions: b = checkState(expression, message).
package k3;

import dagger.hilt.internal.Preconditions;

public final class f_2 {
    private f_2() {
    }

    public static void b(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
