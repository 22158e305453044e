/*
 * Coroutine continuation for GetLocationWorker.handleLocation; its fields keep the preferences,
 * the location and the worker across suspension points.
 */
package app.location.tasks;

import android.location.Location;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.onboarding.AppStore;

public final class HandleLocationContinuation extends ContinuationImpl {
    public AppStore prefs;
    public Object result2;
    public int label;
    public Object result;
    public Location location;
    public GetLocationWorker workerRef;
    public final GetLocationWorker worker;
    public HandleLocationContinuation(GetLocationWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result2 = var1;
        // Setting the top bit of label marks this call as a resumption, and then handleLocation is
        // re-entered with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return GetLocationWorker.handleLocation(this.worker, null, null, this);
    }
}
