// Shortened name of dagger.hilt.android.flags.FragmentGetContextFix: J = isFragmentGetContextFixDisabled.
package v4;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class b_2 {
    private b_2() {
    }

    public static boolean J(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
