// Shortened name of dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper (final, with
// package-private constructors): a ContextWrapper over the real one that FragmentComponentManager.createContextWrapper makes.
package P5;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class i_2 extends ContextWrapper {
    public i_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public i_2(LayoutInflater baseInflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(baseInflater, fragment));
    }
}
