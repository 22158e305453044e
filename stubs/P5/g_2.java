// Shortened name of dagger.hilt.android.internal.managers.FragmentComponentManager: e = generatedComponent, b = findActivity.
package P5;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class g_2 extends FragmentComponentManager {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    public Object e() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
