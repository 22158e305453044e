/*
 * Suspend callback that turns a SchoolServicePerformModel into a DriverLocationModel tagged
 * "School" and passes it to a SafeContinuation, or passes null when no model arrived. Location,
 * name and callback come from the constructor. create carries them into a new instance whose
 * result holds the incoming model for invokeSuspend.
 */
package app.location.tasks;

import android.location.Location;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.onboarding.AppStore;

import remote.dto.models.DriverLocationModel;
import remote.dto.models.SchoolServicePerformModel;

public final class SchoolLocationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Location location;
    public final String name;
    public final SafeContinuation callback;
    public Object result;
    public SchoolLocationLambda(Location location, String name, SafeContinuation callback, Continuation completion) {
        super(2, completion);
        this.location = location;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SchoolServicePerformModel model = (SchoolServicePerformModel) p1;
        SchoolLocationLambda lambda = (SchoolLocationLambda) create(model, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        SafeContinuation cb = callback;
        SchoolLocationLambda lambda = new SchoolLocationLambda(location, name, cb, completion);
        lambda.result = p1;
        return lambda;
    }
    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        SchoolServicePerformModel value = (SchoolServicePerformModel) result;
        SafeContinuation cb = callback;
        // The callback is resumed on both paths, with the built model or with null, so the waiting
        // side never stays suspended here.
        if (value != null) {
            // savedVersion from AppStore fills the user id slot, and name fills the date-time
            // slot.
            String userId = String.valueOf(AppStore.savedVersion);
            Location loc = location;
            // Latitude, longitude and speed are converted with String.valueOf; for example, a
            // latitude of 35.7 becomes "35.7".
            String latitude = String.valueOf(loc.getLatitude());
            String longitude = String.valueOf(loc.getLongitude());
            String speed = String.valueOf(loc.getSpeed());
            String serviceId = String.valueOf(value.serviceId);
            String dateTime = name;
            String serviceType = value.serviceType;
            // resumeWith may be called only once on a SafeContinuation; a second call throws
            // IllegalStateException.
            cb.resumeWith(new DriverLocationModel(userId, latitude, longitude, speed, dateTime, serviceId, serviceType, "School"));
        } else {
            cb.resumeWith(null);
        }
        return Unit.INSTANCE;
    }
}
