/*
 * Coroutine continuation for GetLocationWorker.refreshStore; statusA and workerRef keep its
 * AppStore value and the worker across a suspension.
 */
package app.location.tasks;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.onboarding.AppStore;

public final class RefreshStoreContinuation extends ContinuationImpl {
    public int label;
    public final GetLocationWorker worker;
    public Object result;
    public AppStore statusA;
    public GetLocationWorker workerRef;
    public RefreshStoreContinuation(GetLocationWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Marks the resumption in label's top bit before re-entering refreshStore with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.worker.refreshStore(this);
    }
}
