// Stand-in for work-multiprocess's IListenableWorkerImpl.Stub.Proxy (not served): remote = the worker's binder.
package multiprocess;

import android.os.IBinder;

public final class WorkerServiceProxy implements WorkerService {
    public final IBinder remote;

    public WorkerServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
