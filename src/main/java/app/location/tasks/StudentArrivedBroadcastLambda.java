/*
 * Suspend block that sends a local "STUDENT_ARRIVED_ACTION" broadcast naming the student fixed at
 * construction. create makes a new instance with the same worker and student, and invoke runs it
 * once, returning the broadcast result.
 */
package app.location.tasks;

import android.content.Intent;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import remote.dto.models.StudentModel;

public final class StudentArrivedBroadcastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetLocationWorker worker;
    public final StudentModel student;
    public StudentArrivedBroadcastLambda(GetLocationWorker worker, StudentModel student, Continuation completion) {
        super(2, completion);
        this.worker = worker;
        this.student = student;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new StudentArrivedBroadcastLambda(this.worker, student, completion);
    }
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((StudentArrivedBroadcastLambda) this.create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // studentId is put in as its own number type, so receivers must read it with the matching
        // getter rather than as a String.
        Intent intent = (new Intent("STUDENT_ARRIVED_ACTION")).putExtra("studentId", student.studentId);
        // Returns the Boolean from sendBroadcast, which is true when a registered receiver matched
        // the intent.
        return LocalBroadcastManager.getInstance(this.worker.getApplicationContext()).sendBroadcast(intent);
    }
}
