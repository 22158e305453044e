/*
 * Coroutine continuation for GetLocationWorker.checkStudentDistance; it keeps a Mutex, a float
 * scale, three working values and the worker across suspension points.
 */
package app.location.tasks;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class StudentDistanceContinuation extends ContinuationImpl {
    public Mutex source;
    public float scale;
    public int mode;
    public Object result;
    public GetLocationWorker workerRef;
    public Object valueA;
    public Object valueB;
    public Object valueC;
    public final GetLocationWorker worker;
    public StudentDistanceContinuation(GetLocationWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // The resumption bit is set on mode here before checkStudentDistance is re-entered with
        // null arguments and this object.
        this.mode |= Integer.MIN_VALUE;
        return GetLocationWorker.checkStudentDistance(this.worker, null, null, this);
    }
}
