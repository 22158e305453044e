package app.location.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Keeps the source and the status in these fields across ServicePerformContinuation.resumeLocation's
 * suspension points.
 */
public final class StatusCheckContinuation extends ContinuationImpl {
    public ServicePerformContinuation source;
    public Object status;
    public int label;
    public Object result;
    public final ServicePerformContinuation owner2;
    public StatusCheckContinuation(ServicePerformContinuation owner, Continuation completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // The sign bit on label marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.resumeLocation(null, this);
    }
}
