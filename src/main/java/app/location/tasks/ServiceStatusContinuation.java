/*
 * Coroutine continuation for SchoolListSyncer.handleServiceStatus; owner2 is the syncer it
 * resumes, while owner and source hold state across a suspension.
 */
package app.location.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.storage.ServiceStatus;

public final class ServiceStatusContinuation extends ContinuationImpl {
    public final SchoolListSyncer owner2;
    public SchoolListSyncer owner;
    public ServiceStatus source;
    public int label;
    public Object result;
    public ServiceStatusContinuation(SchoolListSyncer syncer, Continuation completion) {
        super(completion);
        this.owner2 = syncer;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // The top bit of label marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.handleServiceStatus(null, this);
    }
}
