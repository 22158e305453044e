// Stand-in for work-multiprocess's IListenableWorkerImpl (not served).
package multiprocess;

public interface WorkerService {
}
