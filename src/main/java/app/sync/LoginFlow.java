/*
 * Reacts to each ResultBase it receives by running one of three tasks or reporting through the
 * presenter. An EmptyResultState runs the login task. A NoneState queues a PendingStatusItem on
 * the shared StatusQueue. A DataState either logs out on 401 or saves the location and then the
 * status. The refresh task runs only when both saves succeed, and a logout-task-then-onRefresh
 * handler runs when either save fails. Each handler goes to F_2.A with the continuation, and c
 * passes back whether that call suspended.
 */
package app.sync;

import J7.x_2;

import android.content.Context;

import h8.F_2;
import h8.N_2;

import app.storage.DataState;
import app.storage.EmptyResultState;
import app.storage.NoneState;
import app.storage.ResultBase;

import kotlin.coroutines.Continuation;

import m8.p_2;

import remote.dto.models.DriverLocationModel;
import remote.dto.models.DriverModel;
import remote.dto.models.DriverStatusModel;
import remote.dto.models.ErrorResultModel;

import app.domain.DriverLocationSender;

import app.remote.ServiceTimerViewModel;

import app.status.PendingStatusItem;
import app.status.StatusQueue;
import app.status.StatusSyncRunner;

import app.tokensync.TrackingStoreKt;

public final class LoginFlow implements k8.d_2 {

    /**
     * Supplies the callback, context, token and time formatting for the DataState branch.
     */
    public final DriverLocationSender presenter;
    /**
     * Only its token is read; it goes into the queued item and into both saves.
     */
    public final DriverModel params;

    /**
     * Copied with a reformatted time and the presenter's token before saving; queued unchanged for
     * a NoneState.
     */
    public final DriverLocationModel credentials;

    /**
     * Copied the same way before saveStat; queued unchanged for a NoneState.
     */
    public final DriverStatusModel savedCredentials;

    public final X7.i_2 loginTask;
    public final X7.i_2 refreshTask;

    public final X7.i_2 logoutTask;


    public LoginFlow(DriverLocationSender presenter, DriverModel params, DriverLocationModel credentials, DriverStatusModel savedCredentials, W7.a loginTask, W7.a refreshTask, W7.a logoutTask) {

        this.presenter = presenter;
        this.params = params;
        this.credentials = credentials;
        this.savedCredentials = savedCredentials;
        // These casts throw ClassCastException unless each task is also an X7.i_2.
        this.loginTask = (X7.i_2) loginTask;
        this.refreshTask = (X7.i_2) refreshTask;
        this.logoutTask = (X7.i_2) logoutTask;
    }

    /**
     * Returns COROUTINE_SUSPENDED only when the chosen handler's call suspended, otherwise x_2.a.
     * A state of none of the three types does nothing.
     */
    @Override
    public final Object c(Object source, Continuation completion) {

        ResultBase state = (ResultBase) source;
        // Unit, or the suspension marker when a main-thread hop suspends
        Object result = x_2.a;

        X7.i_2 action0 = loginTask;

        if ((state instanceof EmptyResultState)) {


            Object retryResult = N_2.a;
            retryResult = F_2.A(p_2.a, new DelayedTaskRunner((W7.a) action0, null), completion);
            Object unsynced = O7.a.COROUTINE_SUSPENDED;


            // A non-suspended return value of F_2.A is dropped in favour of x_2.a; only the
            // suspension marker reaches the caller. The same pattern repeats in every branch
            // below.
            if (retryResult != unsynced) {
                retryResult = result;
            }

            if (retryResult == unsynced ) {
                result = retryResult;
            }
        }


        else if ((state instanceof NoneState)) {

            DriverLocationModel credentials = this.credentials;
            DriverStatusModel savedCredentials = this.savedCredentials;
            DriverModel params = this.params;

            DriverLocationSender presenter = this.presenter;

            // getClass() throws NullPointerException if presenter is null, before anything is
            // queued.
            presenter.getClass();

            X7.i_2 action02 = this.refreshTask;
            X7.i_2 action03 = this.logoutTask;

            PendingStatusItem item = new PendingStatusItem(
                    savedCredentials,
                    credentials,
                    params.token,
                    (W7.a) action0,
                    (W7.a) action02,
                    (W7.a) action03
            );

            StatusQueue.queue.addLast(item);

            // Only the call that flips started from false to true launches a StatusSyncRunner in
            // StatusQueue.scope. Later NoneStates only append to the queue, because this method
            // never resets started.
            if (StatusQueue.started.compareAndSet(false, true)) {
                F_2.r(StatusQueue.scope, null, null, new StatusSyncRunner(2, null), 3);
            }
        }

        else if ((state instanceof DataState)) {

            ErrorResultModel error = ((DataState) state).model;
            DriverLocationSender presenter2 = this.presenter;

            presenter2.getClass();
            int statusCode = error.statusCode;

            // For example, 401 runs LogoutHandler and skips both saves, while 500 goes on to the
            // save path.
            if (statusCode == 401) {

                Object retryResult2 = N_2.a;
                retryResult2 = F_2.A(p_2.a, new LogoutHandler(presenter2, null), completion);
                Object unsynced = O7.a.COROUTINE_SUSPENDED;


                if (retryResult2 != unsynced) {
                    retryResult2 = result;
                }

                if (retryResult2 == unsynced) {
                    result = retryResult2;
                }

            }


            else {

                // The location is rebuilt so that its time becomes the presenter's formatted
                // value, cast to String, and its token becomes the presenter's current token.
                Object formatted = presenter2.formatTime(this.credentials.time);
                String location = this.credentials.userId;
                DriverLocationModel saveLoc = new DriverLocationModel(
                        location,
                        this.credentials.lat,
                        this.credentials.lng,
                        this.credentials.speed,
                        (String) formatted,
                        this.credentials.serviceId,
                        this.credentials.serviceType,
                        presenter2.getToken()
                );

                ServiceTimerViewModel saveLocHost = TrackingStoreKt.getViewModel();
                boolean savedLoc = TrackingStoreKt.saveLocation(saveLoc, this.params.token, (Context) presenter2.context);

                // A failed location save skips the status save and runs the logout task and then
                // onRefresh().
                if (!savedLoc) {

                    Object retryResult3 = N_2.a;


                    retryResult3 = F_2.A(
                            p_2.a, new TaskRetryHandler((W7.a) this.logoutTask, presenter2, null), completion);

                    Object unsynced = O7.a.COROUTINE_SUSPENDED;

                    if (retryResult3 != unsynced) {
                        retryResult3 = result;
                    }

                    if (retryResult3 == unsynced) {
                        result = retryResult3;
                    }
                }

                else {

                    Object formatted3 = presenter2.formatTime(this.savedCredentials.time);

                    String userId = this.savedCredentials.userId;



                    DriverStatusModel saveMListenerStat = new DriverStatusModel(userId,
                            this.savedCredentials.statusCode,
                            this.savedCredentials.serviceType,
                            this.savedCredentials.targetId,
                            (String) formatted3,
                            this.savedCredentials.serviceId,
                            presenter2.getToken()
                    );

                    String savedStatToken = this.params.token;


                    boolean savedStat = TrackingStoreKt.saveStat(saveMListenerStat, savedStatToken, (Context) presenter2.context);

                    // The refresh task runs only here, after both saves succeed.
                    if (savedStat) {

                        Object retryResult4 = N_2.a;

                        retryResult4 = F_2.A(p_2.a, new TaskRunner((W7.a) this.refreshTask, null), completion);
                        Object sId = O7.a.COROUTINE_SUSPENDED;

                        if (retryResult4 != sId) {
                            retryResult4 = result;
                        }

                        if (retryResult4 == sId) {
                            result = retryResult4;
                        }
                    }
                    else {

                        Object retryResult5 = N_2.a;

                        retryResult5 = F_2.A(p_2.a, new RefreshRetryHandler((W7.a) this.logoutTask, presenter2, null), completion);
                        Object sId2 = O7.a.COROUTINE_SUSPENDED;

                        if (retryResult5 != sId2) {
                            retryResult5 = result;

                        }

                        if (retryResult5 == sId2) {
                            result = retryResult5;
                        }
                    }
                }
            }

        }

        return result;
    }
}
