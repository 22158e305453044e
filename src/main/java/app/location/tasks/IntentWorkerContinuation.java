/*
 * Coroutine continuation for GetLocationWorker.sendIntents, keeping two intents and the worker
 * across suspension points.
 */
package app.location.tasks;

import android.content.Intent;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntentWorkerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GetLocationWorker worker;
    public Intent intentA;
    public Intent intentB;
    public GetLocationWorker workerRef;
    public IntentWorkerContinuation(GetLocationWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Stores the resumed value, flags label's top bit as a resumption and re-enters
        // sendIntents with this object.
        this.label |= Integer.MIN_VALUE;
        return this.worker.sendIntents(this);
    }
}
