/*
 * Suspend block that sends a local "STATION_ARRIVED_ACTION" broadcast carrying the current station
 * id read from AppStore.listener. It runs inside a CoroutineScope: invoke makes a fresh instance
 * through create, runs invokeSuspend once and returns its result.
 */
package app.location.tasks;

import android.content.Intent;

import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.onboarding.AppStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import remote.dto.models.CurrentStation;
import remote.dto.models.StationModel;

public final class StationArrivedBroadcastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetLocationWorker worker;
    public StationArrivedBroadcastLambda(GetLocationWorker worker, Continuation completion) {
        super(2, completion);
        this.worker = worker;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new StationArrivedBroadcastLambda(this.worker, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((StationArrivedBroadcastLambda) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }


    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        Intent intent = new Intent("STATION_ARRIVED_ACTION");
        CurrentStation current = AppStore.listener;
        StationModel station;
        Integer stationId;
        // The id is taken only when both listener and its second station are non-null; otherwise
        // it stays null.
        if (current != null && (station = current.second) != null) {
            stationId = new Integer(station.stationId);
        } else {
            stationId = null;
        }
        // The extra is always a String: an id of 42 is sent as "42", and a missing id is sent as
        // the text "null".
        intent.putExtra("stationId", String.valueOf(stationId));
        // The result is the Boolean from LocalBroadcastManager.sendBroadcast, which is true when
        // at least one registered receiver matched the intent.
        return LocalBroadcastManager.getInstance(worker.getApplicationContext()).sendBroadcast(intent);
    }
}
