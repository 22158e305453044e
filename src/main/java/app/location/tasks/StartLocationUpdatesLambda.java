/*
 * Suspend block, run in a CoroutineScope, that starts the worker's locationUpdater with the
 * application context. create makes a fresh instance bound to the same worker, and invoke runs it
 * once and returns Unit; the scope argument is not kept.
 */
package app.location.tasks;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartLocationUpdatesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetLocationWorker worker;
    public StartLocationUpdatesLambda(GetLocationWorker worker, Continuation completion) {
        super(2, completion);
        this.worker = worker;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        StartLocationUpdatesLambda lambda = (StartLocationUpdatesLambda) create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new StartLocationUpdatesLambda(worker, completion);
    }
    @Override
    public final Object invokeSuspend(Object p1) {
        // A failed resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(p1);
        GetLocationWorker owner = worker;
        // Nothing here suspends, so the block finishes in one pass and returns Unit.
        owner.locationUpdater.start(owner.getApplicationContext());
        return Unit.INSTANCE;
    }
}
