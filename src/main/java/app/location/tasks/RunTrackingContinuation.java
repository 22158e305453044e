/*
 * Coroutine continuation for GetLocationWorker.runTracking that keeps two worker references and
 * the resumed result between suspensions.
 */
package app.location.tasks;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunTrackingContinuation extends ContinuationImpl {
    public int flags;
    public int label;
    public final GetLocationWorker worker;
    public Object result;
    public GetLocationWorker workerRef;
    public GetLocationWorker workerRef2;
    public RunTrackingContinuation(GetLocationWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Here the top bit is set on flags rather than label before runTracking is re-entered with
        // this continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.worker.runTracking(this);
    }
}
