/*
 * Coroutine continuation that resumes GetLocationWorker.stopTracking after a suspension, holding
 * only the worker reference, label and result.
 */
package app.location.tasks;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationWorkerContinuation extends ContinuationImpl {
    public GetLocationWorker workerRef;
    public int label;
    public Object result;
    public final GetLocationWorker worker;
    public LocationWorkerContinuation(GetLocationWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // The top bit of label marks this call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.worker.stopTracking(this);
    }
}
