// Stand-in for work-multiprocess's RemoteDispatcher (not served): sendToWorker = execute(binder, callback).
package multiprocess;

public interface RemoteDispatcher {
    void sendToWorker(Object service, WorkerCallbackStub callback);
}
