/*
 * Coroutine continuation that lets GetLocationWorker.handleStudents suspend and resume, keeping
 * its working values and a worker reference in these fields.
 */
package app.location.tasks;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleStudentsContinuation extends ContinuationImpl {
    public final GetLocationWorker worker;
    public Object valueA;
    public Object valueB;
    public GetLocationWorker workerRef;
    public Object result;
    public int label;
    public HandleStudentsContinuation(GetLocationWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // The top bit of label marks the re-entry as a resumption; handleStudents is called again
        // with a null argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return GetLocationWorker.handleStudents(this.worker, null, this);
    }
}
