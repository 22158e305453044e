// Shortened name of dagger.internal.DoubleCheck: a is provider.
package S5;

import dagger.internal.DoubleCheck;

public final class a {
    private a() {
    }

    public static b_2 a(b_2 delegate) {
        return DoubleCheck.provider(delegate)::get;
    }
}
