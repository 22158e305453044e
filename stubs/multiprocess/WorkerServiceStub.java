// Stand-in for work-multiprocess's IListenableWorkerImpl.Stub (not served): fallbackCode, what a failed transaction reads.
package multiprocess;

public final class WorkerServiceStub {
    public static final int fallbackCode = 0;

    private WorkerServiceStub() {
    }
}
