// The BackStackRecord a predictive back gesture runs (FragmentManager.mTransitioningOp, fragment 1.8) under the short
// names BackCallbackDispatcher kind 0 uses: c = mOps (each op's b = mFragment), u = mCommitted, d = collapseOps,
// s = mCommitRunnables, e = commit. BackStackRecord is package-private, so code outside this package holds it through this.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class TransitioningOp {
    final BackStackRecord record;

    TransitioningOp(BackStackRecord record) {
        this.record = record;
    }

    /** The fragment manager's transitioning record, or null. */
    public static TransitioningOp of(FragmentManager fm) {
        return fm.mTransitioningOp == null ? null : new TransitioningOp(fm.mTransitioningOp);
    }

    public List<Op> getC() {
        List<Op> ops = new ArrayList<>();
        for (FragmentTransaction.Op op : record.mOps) {
            ops.add(new Op(op));
        }
        return ops;
    }

    public boolean getU() {
        return record.mCommitted;
    }

    public void setU(boolean committed) {
        record.mCommitted = committed;
    }

    public void d() {
        record.collapseOps();
    }

    public ArrayList<Runnable> getS() {
        return record.mCommitRunnables;
    }

    public void setS(ArrayList<Runnable> runnables) {
        record.mCommitRunnables = runnables;
    }

    public int e() {
        return record.commit();
    }

    /** One of the record's operations: b = its fragment. */
    public static final class Op {
        private final FragmentTransaction.Op op;

        Op(FragmentTransaction.Op op) {
            this.op = op;
        }

        public Fragment getB() {
            return op.mFragment;
        }
    }
}
