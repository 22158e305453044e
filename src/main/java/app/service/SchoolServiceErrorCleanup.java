/*
 * Runs a login check for SchoolServicePerformActivity as a two-argument suspend body: it passes
 * the application context to the activity's errorHandler through checkLoginAndRedirect and
 * finishes with Unit. invoke builds a fresh instance through i and runs its body at once with
 * Unit, so this object only carries the activity.
 */
package app.service;

import ir.velbezo.app.ui.SchoolServicePerformActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.session.SessionManager;

public final class SchoolServiceErrorCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SchoolServicePerformActivity activity;

    public SchoolServiceErrorCleanup(SchoolServicePerformActivity schoolServicePerformActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = schoolServicePerformActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The scope argument reaches i but is not kept; the new instance gets only the activity
        // and the continuation.
        SchoolServiceErrorCleanup schoolServiceErrorCleanup = (SchoolServiceErrorCleanup) i(continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        schoolServiceErrorCleanup.invokeSuspend(unit);
        return unit;
    }

    /** SuspendLambda's create, as the invoke above calls it. */
    public final Continuation i(Continuation continuation, Object obj) {
        return new SchoolServiceErrorCleanup(this.activity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed Result handed in is rethrown here, before the handler is touched.
        ResultKt.throwOnFailure(obj);
        SchoolServicePerformActivity schoolServicePerformActivity = this.activity;
        SessionManager sessionManager = schoolServicePerformActivity.errorHandler;
        // errorHandler is treated as lateinit: when it is null the body throws
        // UninitializedPropertyAccessException rather than skipping the check.
        if (sessionManager != null) {
            sessionManager.checkLoginAndRedirect(schoolServicePerformActivity.getApplicationContext());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        throw null;
    }
}
