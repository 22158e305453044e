// Stand-in for work-multiprocess's IWorkManagerImplCallback.Stub (not served): the binder the remote worker answers on.
package multiprocess;

public class WorkerCallbackStub extends android.os.Binder {
}
