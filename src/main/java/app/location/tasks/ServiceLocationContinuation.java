/*
 * Coroutine continuation for GetLocationWorker.sendServiceLocation, holding the school service
 * model, the organisation info and the worker between suspension points.
 */
package app.location.tasks;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import remote.dto.models.SchoolServicePerformModel;
import remote.dto.models.OrgInfo;

public final class ServiceLocationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GetLocationWorker worker;
    public SchoolServicePerformModel configRef;
    public GetLocationWorker workerRef;
    public OrgInfo stationRef;
    public ServiceLocationContinuation(GetLocationWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Flags the resumption in label's top bit and re-enters sendServiceLocation with null
        // models and this object.
        this.label |= Integer.MIN_VALUE;
        return GetLocationWorker.sendServiceLocation(this.worker, null, null, this);
    }
}
