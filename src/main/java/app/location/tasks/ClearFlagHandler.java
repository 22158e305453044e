/*
 * Provides one shared instance, INSTANCE, of a one-argument callback that ignores its argument,
 * clears AppStore.dismissed, then calls NotificationHelper.update and returns Unit.
 */
package app.location.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.notifications.NotificationHelper;
import app.onboarding.AppStore;

public final class ClearFlagHandler extends Lambda implements Function1 {
    public static final ClearFlagHandler INSTANCE;

    static {
        INSTANCE = new ClearFlagHandler(1);
    }
    @Override
    public final Object invoke(Object p1) {
        p1 = (Void)p1;
        AppStore.dismissed = false;
        NotificationHelper.update();
        return Unit.INSTANCE;
    }
    public ClearFlagHandler(int i) {
        super(i);
    }
}
