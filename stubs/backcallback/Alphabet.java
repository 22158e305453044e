// Shortened name of androidx.fragment.app.BackStackRecord (a FragmentManager's transaction, package-private there) as
// ServiceEventActivity.showFragment uses it: factory = the manager's FragmentFactory, host = set while the manager is
// attached (not destroyed), replace / commit = FragmentTransaction's.
package backcallback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class Alphabet {
    public final FragmentFactory factory;
    public final Object host;
    private final FragmentTransaction transaction;

    public Alphabet(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
        this.factory = manager.getFragmentFactory();
        this.host = manager.isDestroyed() ? null : manager;
    }

    public Alphabet replace(int containerViewId, Object fragment, String tag) {
        transaction.replace(containerViewId, (Fragment) fragment, tag);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
