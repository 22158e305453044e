/*
 * Collects ResultBase values from a flow and turns each one into a callback or a further step for
 * the driver's status. An EmptyResultState calls the cancel callback at once. A NoneState passes
 * userInfo and the callbacks to GetLocationWorker.sendDriverStatus. A DataState with status code
 * 401 runs UnauthorizedHandlerLambda on the main dispatcher. Any other DataState saves stationInfo
 * and then userInfo locally through TrackingStoreKt. Other result types are ignored.
 */
package app.location.tasks;

import android.content.Context;

import app.onboarding.AppStore;
import app.storage.DataState;
import app.storage.EmptyResultState;
import app.storage.NoneState;
import app.storage.ResultBase;
import app.tokensync.TrackingStoreKt;
import ir.velbezo.app.utils.workers.servicePerformWorkers.GetLocationWorker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import remote.dto.models.DriverLocationModel;
import remote.dto.models.DriverStatusModel;

public final class ArrivalNotifier implements FlowCollector {
    public final Lambda onCancelCallback;
    public final GetLocationWorker worker;
    public final DriverStatusModel userInfo;
    public final DriverLocationModel stationInfo;
    public final Lambda onAllowedCallback;
    public final Lambda onDeniedCallback;
    /**
     * Each Function0 is cast to Lambda, so a callback that is not a Kotlin Lambda fails here with
     * ClassCastException.
     */
    public ArrivalNotifier(Function0 onCancel, GetLocationWorker worker, DriverStatusModel userInfo, Function0 onAllowed, Function0 onDenied, DriverLocationModel stationInfo) {
        super();
        onCancelCallback = (Lambda) onCancel;
        this.worker = worker;
        this.userInfo = userInfo;
        onAllowedCallback = (Lambda) onAllowed;
        onDeniedCallback = (Lambda) onDenied;
        this.stationInfo = stationInfo;
    }
    /**
     * Returns Unit when finished, or COROUTINE_SUSPENDED when a nested suspend call has suspended,
     * so the flow can later resume the work through continuation.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        ResultBase result = (ResultBase) value;
        Object unit = Unit.INSTANCE;
        Lambda onCancel = onCancelCallback;

        if (result instanceof EmptyResultState) {
            ((Function0) onCancel).invoke();
            return unit;
        }
        Lambda onDenied = onDeniedCallback;
        DriverStatusModel status = userInfo;
        Lambda onAllowed = onAllowedCallback;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome;
        if (result instanceof NoneState) {
            // onAllowed is wrapped in a one-argument adapter before it is handed on, while the
            // cancel and denied callbacks are passed unchanged.
            FunctionAdapter adapter = new FunctionAdapter(1, onAllowed, Intrinsics.Kotlin.class, "suspendConversion1", "emit$suspendConversion1(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
            outcome = GetLocationWorker.sendDriverStatus(worker, status, (Function0) onCancel, adapter, (Function0) onDenied, continuation);
            // Passing COROUTINE_SUSPENDED up tells the flow that this emit has not finished yet.
            if (outcome == suspended) return outcome;
            return unit;
        }

        if (!(result instanceof DataState)) {
            return unit;
        }

        // Only the model's status code picks the branch: 401 goes to the main thread, and every
        // other code takes the local-save path.
        int code = ((DataState) result).model.statusCode;
        GetLocationWorker owner = worker;
        if (code == 401) {
            // Unauthorized: handled on the main thread
            outcome = BuildersKt.withContext(Dispatchers.getMain(), new UnauthorizedHandlerLambda(owner, null), continuation);
            return outcome == suspended ? outcome : unit;
        }
        // Other errors: save the location, then the status
        DriverLocationModel current = stationInfo;
        // Prefix today's date when only a time was given
        String dateTime = StringsKt.contains(current.time, "T", false) ? current.time : LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE) + "T" + current.time;
        String speed = current.speed;
        String userId = current.userId;
        String lat = current.lat;
        String lng = current.lng;
        String serviceId = current.serviceId;
        String serviceType = current.serviceType;
        // Rebuilds the location with the normalised time and the fixed tag "School". A time such
        // as 08:15:00 gets today's ISO date and a T in front, while a value that already holds an
        // upper-case T is kept as it is.
        DriverLocationModel location = new DriverLocationModel(userId, lat, lng, speed, dateTime, serviceId, serviceType, "School");
        String s2 = String.valueOf(owner.token);
        Context context = owner.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // The status is saved only if this location save returns true; a failed location save goes
        // straight to onDenied.
        boolean success = TrackingStoreKt.saveLocation(location, s2, context);
        if (success) {
            String description = status.targetId;
            String userId2 = status.userId;
            String statusCode = status.statusCode;
            String serviceType2 = status.serviceType;
            String time = status.time;
            String serviceId2 = status.serviceId;
            // userInfo's targetId fills the slot held in description, and the tag is again fixed
            // to "School".
            DriverStatusModel newStatus = new DriverStatusModel(userId2, statusCode, serviceType2, description, time, serviceId2, "School");
            String s3 = String.valueOf(owner.token);
            context = owner.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            // onAllowed runs only when both saves returned true; each failure path ends in
            // onDenied, and nothing is retried.
            if (TrackingStoreKt.saveStat(newStatus, s3, context)) {
                ((Function0) onAllowed).invoke();
            } else {
                onDenied = onDeniedCallback;
                ((Function0) onDenied).invoke();
            }
        } else {
            ((Function0) onDenied).invoke();
        }
        return unit;
    }
}
