/*
 * Coroutine continuation that resumes GetLocationWorker.updateStudentStatus after it suspends.
 */
package app.location.tasks;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateStudentStatusContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GetLocationWorker worker;
    public UpdateStudentStatusContinuation(GetLocationWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Once label's top bit marks the resumption, updateStudentStatus is called again with
        // null, 0 and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.worker.updateStudentStatus(null, 0, this);
    }
}
