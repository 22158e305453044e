/*
 * Coroutine continuation for GetLocationWorker.sendDriverStatus. It keeps the status, the cancel,
 * allowed and denied callbacks and the worker, so a suspended send can continue with the same
 * inputs.
 */
package app.location.tasks;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import remote.dto.models.DriverStatusModel;

public final class SendDriverStatusContinuation extends ContinuationImpl {
    public Object onResultRef;
    public int label;
    public GetLocationWorker workerRef;
    public DriverStatusModel statusRef;
    public Function0 onCancelRef;
    public Function1 onAllowedRef;
    public Function0 onDeniedRef;
    public final GetLocationWorker worker;
    public SendDriverStatusContinuation(GetLocationWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value goes to onResultRef and label's top bit flags the resumption.
        // sendDriverStatus is then re-entered with nulls for its four inputs and this
        // continuation.
        this.onResultRef = result;
        this.label |= Integer.MIN_VALUE;
        return GetLocationWorker.sendDriverStatus(this.worker, null, null, null, null, this);
    }
}
