package ir.velbezo.app.utils.alarmManager;

import android.app.AlarmManager;
import android.content.Context;

/**
 * What the services list schedules its reminders with (ServicesListFragment.scheduler, read by
 * ServicesListCollector under these names): {@code s} the context the reminders' intents are built in, {@code t} the
 * AlarmManager, taken when the first reminder is set.
 */
public final class AlarmScheduler {
    public final Context s;
    public AlarmManager t;

    public AlarmScheduler(Context context) {
        this.s = context;
    }
}
