package app.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.location.tasks.ServicePerformContinuation;

/**
 * Suspension state for ServicePerformContinuation.resumeLocation. It keeps the label, the result
 * and saved fields between resumptions.
 */
public final class OrgLoadContinuation extends ContinuationImpl {
    public int label;
    public ServicePerformContinuation target;
    public Object state;
    public Object result;
    public final ServicePerformContinuation loader;

    public OrgLoadContinuation(ServicePerformContinuation servicePerformContinuation, Continuation continuation) {
        super(continuation);
        this.loader = servicePerformContinuation;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so resumeLocation reuses this frame instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.loader.resumeLocation(null, this);
    }
}
