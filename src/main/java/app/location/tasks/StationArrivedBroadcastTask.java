/*
 * Suspend block that broadcasts "STATION_ARRIVED_ACTION" locally with the id of the station held
 * in AppStore.listener. invoke creates a fresh instance bound to the same worker and returns
 * whatever invokeSuspend produces; the scope argument is not stored.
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

public final class StationArrivedBroadcastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetLocationWorker worker;
    public StationArrivedBroadcastTask(GetLocationWorker worker, Continuation completion) {
        super(2, completion);
        this.worker = worker;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((StationArrivedBroadcastTask) this.create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new StationArrivedBroadcastTask(worker, completion);
    }
    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        Intent intent = new Intent("STATION_ARRIVED_ACTION");
        CurrentStation current = AppStore.listener;
        StationModel station;
        Integer stationId;
        // Both listener and its second field must be present for an id to be read; either one
        // missing leaves the id null.
        if (current != null && (station = current.second) != null) {
            stationId = new Integer(station.stationId);
        } else {
            stationId = null;
        }
        // String.valueOf makes the extra a String in every case, so 7 becomes "7" and a null id
        // becomes the text "null".
        intent.putExtra("stationId", String.valueOf(stationId));
        // Returns sendBroadcast's Boolean, true only if some registered receiver matched the
        // intent.
        return LocalBroadcastManager.getInstance(worker.getApplicationContext()).sendBroadcast(intent);
    }
}
