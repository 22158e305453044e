/*
 * Runs a stored task, then reports the error held in a UriStateA through the presenter's callback,
 * cast to AuthCallback. A 401 status calls logout() and any other status calls showError(). f
 * clones the handler through i onto the supplied continuation and runs k on the clone, so every
 * clone holds the same task, response and presenter references.
 */
package app.sync;

import J7.x_2;

import W7.p_2;

import kotlinx.coroutines.CoroutineScope;

import app.storage.UriStateA;

import remote.dto.models.ErrorResultModel;

import kotlin.coroutines.Continuation;

import app.domain.DriverLocationSender;

public final class AuthErrorHandler extends P7.i_2 implements p_2 {

    public final W7.a task;
    public final UriStateA response;

    public final DriverLocationSender presenter;

    /** The Kotlin steps' form (ApiStateHandler kind 2): the task as a Kotlin function, run with the answer by invoke(). */
    public AuthErrorHandler(kotlin.jvm.functions.Function0<?> task, UriStateA response, DriverLocationSender presenter) {
        this(task::invoke, response, presenter, null);
    }

    /** Runs the task, then the logout (401) or the error message, at once, as the coroutine body does. */
    public final Object invoke() {
        return k(x_2.a);
    }

    public AuthErrorHandler(W7.a task, UriStateA response, DriverLocationSender presenter, Continuation completion)
    {

        super(2, completion);
        this.task = task;
        this.response = response;
        this.presenter = presenter;

    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((AuthErrorHandler) i((Continuation) obj2, (CoroutineScope) obj)).k(x_2.a);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new AuthErrorHandler(this.task, this.response, this.presenter, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J7.a.d(obj);

        // The task runs before the status is read, so it runs even when the outcome is a logout.
        this.task.a();


        ErrorResultModel view = this.response.uri;
        kotlin.Unit unit = x_2.a;

        // For example, 401 calls logout(), while 404 or 500 passes view.message to showError().
        int statusCode = view.statusCode;
        if (statusCode == 401) {
            ((AuthCallback) presenter.callback).logout();
        }
        else {
            ((AuthCallback) presenter.callback).showError(view.message);
        }

        return unit;

    }
}
