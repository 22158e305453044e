/*
 * Suspend callback that receives a StudentState and, when it is a StudentClearedState, forgets a
 * student who was marked as near. It does this by removing the "nearStd" preference and dropping
 * the student's id from the worker's nearStudentIds. Other states are ignored. create copies the
 * worker and student into a fresh instance and keeps the state in result, which invokeSuspend then
 * reads.
 */
package app.location.tasks;

import android.content.Context;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import java.util.Set;

import app.storage.StudentClearedState;
import app.storage.StudentState;
import app.onboarding.AppStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import remote.dto.models.StudentModel;

public final class NearStudentClearLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StudentModel student;
    public Object result;
    public final GetLocationWorker worker;
    public NearStudentClearLambda(GetLocationWorker worker, StudentModel student, Continuation completion) {
        super(2, completion);
        this.worker = worker;
        this.student = student;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StudentState state = (StudentState) p1;
        // invoke builds a fresh instance for each state, so one call's state never sits in another
        // call's result, and then returns Unit.
        NearStudentClearLambda lambda = (NearStudentClearLambda) create(state, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        NearStudentClearLambda lambda = new NearStudentClearLambda(worker, student, completion);
        lambda.result = p1;
        return lambda;
    }
    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        StudentState state = (StudentState) result;
        if (state instanceof StudentClearedState) {
            GetLocationWorker owner = worker;
            Context context = owner.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            AppStore.removePref(context, "nearStd");
            Set ids = owner.nearStudentIds;
            StudentModel model = student;
            // The id is boxed to an Integer so that Set.remove matches by value; removing an id
            // that is not in the set changes nothing.
            ids.remove(new Integer(model.studentId));
        }
        return Unit.INSTANCE;
    }
}
