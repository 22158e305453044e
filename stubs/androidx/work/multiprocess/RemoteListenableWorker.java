// Stand-in for work-multiprocess's RemoteListenableWorker (androidx.work:work-multiprocess is not served): B = its log
// tag, w = its WorkerParameters, z = its worker-service connection holder.
package androidx.work.multiprocess;

import androidx.work.WorkerParameters;

public class RemoteListenableWorker {
    public static final String B = "RemoteListenableWorker";
    public final WorkerParameters w;
    public final r1.h_2 z;

    public RemoteListenableWorker(android.content.Context context, WorkerParameters parameters) {
        this.w = parameters;
        this.z = new r1.h_2(context);
    }
}
