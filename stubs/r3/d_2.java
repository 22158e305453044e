// Stand-in for play-services-location's internal settings callback (not public API): a binder completing a task source.
package r3;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class d_2 extends android.os.Binder {
    public final int kind;
    public final TaskCompletionSource taskSource;

    public d_2(int kind, TaskCompletionSource taskSource) {
        this.kind = kind;
        this.taskSource = taskSource;
    }
}
